// Stand-in for a Firebase/GMS measurement internal (renamed): the measurement host.
package measurement;

import android.os.Looper;

public class MeasurementHost {
    public MeasurementStore store;

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Called on the main thread");
        }
    }

    public static void checkInitialized(MeasurementStore store) {
        if (store == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
