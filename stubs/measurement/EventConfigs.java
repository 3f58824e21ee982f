// Stand-in for a Firebase/GMS measurement internal (renamed): the per-app event configs.
package measurement;

import java.util.HashMap;
import java.util.Map;

public class EventConfigs {
    public final Map<String, Object> configByApp = new HashMap<>();
    public final Map<String, Object> eesConfigs = new HashMap<>();
}
