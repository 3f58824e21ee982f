// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: the debug flags of a consent request.
package app.common;

public enum DebugFlag {
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES
}
