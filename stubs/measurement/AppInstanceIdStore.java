// Stand-in for a Firebase/GMS measurement internal (renamed): the cached app instance id.
package measurement;

import java.util.concurrent.atomic.AtomicReference;

public class AppInstanceIdStore {
    public final AtomicReference<String> value = new AtomicReference<>();
}
