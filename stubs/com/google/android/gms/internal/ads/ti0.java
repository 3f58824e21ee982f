// Stand-in for an obfuscated Google Mobile Ads internal: a no-argument callback.
package com.google.android.gms.internal.ads;

public interface ti0 {
    void zza();
}
