// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: the advertising id source.
package app.common;

import android.content.Context;

public class AdIdSource {
    public final Context context;

    public AdIdSource(Context context) {
        this.context = context;
    }
}
