// Stand-in for a Firebase/GMS measurement internal (renamed): the event parameter store.
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.k0_2;

public class EventStore {
    /**
     * Only text, whole and decimal numbers and flags are kept; anything else gives null.
     */
    public Object coerce(Object value, String key) {
        if (value instanceof Integer || value instanceof Long) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        return value instanceof String ? value : null;
    }

    public void setParameter(String key, Object value, Bundle bundle) {
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        }
    }

    public void sendResult(String result, k0_2 receiver) {
        throw new UnsupportedOperationException("needs the real measurement SDK");
    }
}
