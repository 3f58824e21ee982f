package model;

/**
 * An unlocked item: its id and its image address, as AdManager.containsPair compares them.
 */
public final class HistoryEntry {
    public final String first;
    public final String second;

    public HistoryEntry(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
