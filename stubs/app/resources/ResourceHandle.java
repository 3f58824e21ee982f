// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: a resource.
package app.resources;

public interface ResourceHandle {
    Object get();
}
