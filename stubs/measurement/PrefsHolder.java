// Stand-in for a Firebase/GMS measurement internal (renamed): the measurement preferences (also read by app.ads.CacheEditor).
package measurement;

import android.content.SharedPreferences;

import java.util.EnumSet;
import java.util.Set;

public class PrefsHolder {
    public SharedPreferences preferences;
    public final Editor editor = new Editor();
    public final Settings settings = new Settings();

    public SharedPreferences getPreferences() {
        return preferences;
    }

    public Settings consentSettings() {
        return settings;
    }

    public static final class Settings {
        public final Set<ConsentType> granted = EnumSet.noneOf(ConsentType.class);

        public boolean isGranted(ConsentType type) {
            return granted.contains(type);
        }
    }

    public static final class Editor {
        public String appInstanceId;

        public void setAppInstanceId(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }
    }
}
