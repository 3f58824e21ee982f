// Stand-in for a Firebase/GMS measurement internal (renamed): the event and parameter converter.
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b;
import com.google.android.gms.internal.measurement.k2_2;

import java.util.HashMap;
import java.util.Map;

public class EventTransformer {
    public static HashMap toParamMap(Map<String, Object> params, boolean copy) {
        return new HashMap<>(params);
    }

    public static EventEntry toEventEntry(b event) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : event.c.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                bundle.putString(entry.getKey(), (String) value);
            } else if (value instanceof Long) {
                bundle.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(entry.getKey(), (Double) value);
            }
        }
        return new EventEntry(event.a, new EventParams(bundle), "app", event.b);
    }

    public void setParamValue(k2_2 param, Object value) {
        param.value = value;
    }
}
