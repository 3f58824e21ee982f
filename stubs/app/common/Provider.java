// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: a provider.
package app.common;

public interface Provider {
    Object get();
}
