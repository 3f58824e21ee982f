// Stand-in for a User Messaging Platform (consent SDK) internal (renamed); no consent form is ever shown: the main-thread handler of the consent UI.
package messaging;

import android.os.Handler;
import android.os.Looper;

public final class ConsentUi {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
}
