// Stand-in for a Firebase/GMS measurement internal (renamed): the measurement logger.
package measurement;

import android.util.Log;

import java.util.Arrays;

public class MeasurementLogger {
    public final Channel errors = new Channel(Log.ERROR);
    public final Channel warnings = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public static HashedAppId hashAppId(String appId) {
        return new HashedAppId(appId);
    }

    /**
     * One log level; every part of a message is written on one line.
     */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(Object... parts) {
            Log.println(priority, "Measurement", Arrays.toString(parts));
        }
    }
}
