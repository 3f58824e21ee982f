// Stand-in for a Glide decode/cache internal (renamed), used by MultiTypeWrapper: the load options.
package app.loader;

public class LoadOptions {
}
