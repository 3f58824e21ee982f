// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: the animated GIF drawable.
package app.gif;

public interface AnimatedDrawable {
}
