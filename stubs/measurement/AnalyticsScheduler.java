// Stand-in for a Firebase/GMS measurement internal (renamed): the analytics scheduler.
package measurement;

public class AnalyticsScheduler {
    public boolean started;

    public void start() {
        started = true;
    }
}
