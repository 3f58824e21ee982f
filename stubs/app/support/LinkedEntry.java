// Stand-in for a renamed library internal used only by MultiTypeWrapper: a keyed entry of a linked list of value lists.
package app.support;

import java.util.LinkedList;

public class LinkedEntry {
    public final int key;
    public final LinkedList values;
    public LinkedEntry prev;
    public LinkedEntry next;

    public LinkedEntry(int key, LinkedList values) {
        this.key = key;
        this.values = values;
    }
}
