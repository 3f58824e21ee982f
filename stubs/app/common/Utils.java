// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: device and file helpers.
package app.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

import app.fileio.ParentDirException;
import app.fileio.RenameException;

public final class Utils {
    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") || Build.MODEL.contains("Emulator");
    }

    /**
     * The upper-case MD5 hex of the device's Android id, as test device lists hold it.
     */
    public static Object hashedDeviceId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes());
            return String.format(Locale.US, "%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static void rename(File from, File to) throws RenameException {
        File parent = to.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new RenameException(new ParentDirException(parent.getPath()));
        }
        if (!from.renameTo(to)) {
            throw new RenameException(null);
        }
    }
}
