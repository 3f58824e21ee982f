// Stand-in for an obfuscated Google Mobile Ads internal: a one-argument callback.
package com.google.android.gms.internal.ads;

public interface l70 {
    void zza(Object object);
}
