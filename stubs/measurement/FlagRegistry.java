// Stand-in for a Firebase/GMS measurement internal (renamed): the flag registry.
package measurement;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    public static final List flags = new ArrayList();
}
