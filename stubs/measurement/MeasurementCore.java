// Stand-in for a Firebase/GMS measurement internal (renamed): the measurement core.
package measurement;

public class MeasurementCore {
    public AnalyticsScheduler scheduler;
    public MeasurementLogger logger;
    public EventStore eventStore;
    public PrefsHolder prefs;
    public AppInstanceIdStore idStore;
    public final NameFormatter nameFormatter = new NameFormatter();

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireReady(Object component) {
        requireInitialized(component);
    }

    public static void requireRegistered(Object component) {
        requireInitialized(component);
    }

    /**
     * Names and app ids are logged as they are.
     */
    public static final class NameFormatter {
        public String formatName(String name) {
            return name;
        }

        public String formatAppId(String appId) {
            return appId;
        }
    }
}
