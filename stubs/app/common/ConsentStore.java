// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: the consent storage.
package app.common;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ConsentStore {
    public final SharedPreferences preferences;
    public final Set<String> writtenKeys;

    public ConsentStore(SharedPreferences preferences) {
        this.preferences = preferences;
        this.writtenKeys = new HashSet<>(preferences.getStringSet("written_values", new HashSet<>()));
    }

    /**
     * The stored values of every key this store has written.
     */
    public Map<String, Object> storedValues() {
        Map<String, Object> values = new HashMap<>();
        for (String key : writtenKeys) {
            values.put(key, preferences.getAll().get(key));
        }
        return values;
    }
}
