// Stand-in for a renamed library internal implemented by the island classes (CryptoMisc): the material calendar item style attributes.
package attrs;

import com.google.android.material.R;

public final class Styleables {
    public static final int[] calendarItem = R.styleable.MaterialCalendarItem;
}
