// Stand-in for an obfuscated Google Mobile Ads internal: a media codec scorer.
package com.google.android.gms.internal.ads;

public interface yo1 {
    int zza_5(Object codecInfo);
}
