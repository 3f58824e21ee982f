// Stand-in for a Firebase/GMS measurement internal (renamed): the consent types.
package measurement;

public enum ConsentType {
    ANALYTICS_STORAGE
}
