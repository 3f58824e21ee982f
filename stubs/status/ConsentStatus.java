// Stand-in for a User Messaging Platform (consent SDK) internal (renamed); no consent form is ever shown: the consent status values.
package status;

public enum ConsentStatus {
    UNKNOWN,
    REQUIRED,
    NOT_REQUIRED,
    OBTAINED
}
