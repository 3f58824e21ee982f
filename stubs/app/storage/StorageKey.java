// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: a preferences file and key.
package app.storage;

public class StorageKey {
    public final String fileName;
    public final String key;

    public StorageKey(String fileName, String key) {
        this.fileName = fileName;
        this.key = key;
    }
}
