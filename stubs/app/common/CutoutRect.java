// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: a display cutout rectangle.
package app.common;

public class CutoutRect {
    public int left;
    public int right;
    public int top;
    public int bottom;
}
