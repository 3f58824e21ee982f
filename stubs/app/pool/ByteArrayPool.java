// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: the byte array pool.
package app.pool;

public interface ByteArrayPool {
}
