// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: a provider of new instances.
package app.common;

public interface InstanceProvider {
    Object get();
}
