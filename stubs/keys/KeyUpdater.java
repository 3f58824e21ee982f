// Stand-in for a renamed library internal implemented by the island classes (CryptoMisc): a digest update step.
package keys;

import java.security.MessageDigest;

public interface KeyUpdater {
    void update(byte[] data, Object associatedData, MessageDigest digest);
}
