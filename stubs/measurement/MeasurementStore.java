// Stand-in for a Firebase/GMS measurement internal (renamed): the measurement store.
package measurement;

public class MeasurementStore {
    public boolean initialized;

    public void checkState() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
