// Stand-in for a Firebase/GMS measurement internal (renamed): the app instance id request.
package measurement;

public class AppInstanceIdTask {
    public Object core;
    public AppInstanceIdFetcher fetcher;
    public boolean fetched;

    public void finishFetch() {
        fetched = true;
    }
}
