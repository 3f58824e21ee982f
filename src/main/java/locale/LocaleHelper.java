package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives activities a base context set to the app's locale, for attachBaseContext. The locale is
 * the one the app runs in (Locale.getDefault()), and setLocale also sets the
 * layout direction from it.
 */
public final class LocaleHelper {

    public static Context wrap(Context context) {
        return applyLocale(context);
    }

    public static Context applyLocale(Context context) {
        Locale locale = Locale.getDefault();
        // A copy, so the configuration of the context passed in is left alone.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
}
