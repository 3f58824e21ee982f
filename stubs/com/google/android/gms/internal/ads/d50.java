// Stand-in for an obfuscated Google Mobile Ads internal: a callback target.
package com.google.android.gms.internal.ads;

public interface d50 {
    void zzb();
}
