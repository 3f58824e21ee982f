// Stand-in for an R8-relocated helper: the APK signature reader (not Glide API).
package com.bumptech.glide;

import com.google.android.gms.internal.ads.d5_2;

import java.io.IOException;
import java.security.cert.X509Certificate;

public final class c_2 {
    public static X509Certificate[][] E(String apkPath) throws d5_2, IOException {
        throw new UnsupportedOperationException("needs the real APK signature verifier");
    }
}
