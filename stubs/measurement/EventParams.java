// Stand-in for a Firebase/GMS measurement internal (renamed): event parameters.
package measurement;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class EventParams {
    public final Bundle values;

    public EventParams(Bundle values) {
        this.values = values;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        for (String key : values.keySet()) {
            map.put(key, values.get(key));
        }
        return map;
    }
}
