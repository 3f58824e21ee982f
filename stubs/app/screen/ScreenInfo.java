// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: the screen part of a consent request.
package app.screen;

import java.util.List;

public class ScreenInfo {
    public final int kind;
    public int width;
    public int height;
    public double density;
    public List cutouts;

    public ScreenInfo(int kind) {
        this.kind = kind;
    }
}
