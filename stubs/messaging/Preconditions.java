// Stand-in for a User Messaging Platform (consent SDK) internal (renamed); no consent form is ever shown: argument checks and the event name map.
package messaging;

import android.text.TextUtils;

public final class Preconditions {
    /**
     * Event names mapped from SOURCE_KEY to TARGET_KEY at the same index; none are mapped here.
     */
    public static final String[] SOURCE_KEY = new String[0];
    public static final String[] TARGET_KEY = new String[0];

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
