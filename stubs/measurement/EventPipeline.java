// Stand-in for a Firebase/GMS measurement internal (renamed): the event pipeline.
package measurement;

public class EventPipeline {
    public EventDatabase database;
    public EventTransformer transformer;
    public EventConfigs configs;
    public MeasurementLogger logger;
    public boolean initialized;

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public void insertEvent(EventEntry event, ServiceInfo info) {
        throw new UnsupportedOperationException("needs the real measurement SDK");
    }

    public void insertDefaultConsent(ConsentSetting setting, ServiceInfo info) {
        throw new UnsupportedOperationException("needs the real measurement SDK");
    }

    public void updateConsent(ConsentSetting setting, ServiceInfo info) {
        throw new UnsupportedOperationException("needs the real measurement SDK");
    }

    public void insertUserProperty(UserProperty property, ServiceInfo info) {
        throw new UnsupportedOperationException("needs the real measurement SDK");
    }

    public void updateUserProperty(UserProperty property, ServiceInfo info) {
        throw new UnsupportedOperationException("needs the real measurement SDK");
    }

    public void logEventByOrigin(EventEntry event, String origin) {
        throw new UnsupportedOperationException("needs the real measurement SDK");
    }
}
