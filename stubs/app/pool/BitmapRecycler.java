// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: the bitmap pool.
package app.pool;

public interface BitmapRecycler {
}
