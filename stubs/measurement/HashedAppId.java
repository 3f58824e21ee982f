// Stand-in for a Firebase/GMS measurement internal (renamed): an app id for logging.
package measurement;

public final class HashedAppId {
    public final String appId;

    public HashedAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return String.valueOf(appId);
    }
}
