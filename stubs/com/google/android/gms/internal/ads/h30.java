// Stand-in for an obfuscated Google Mobile Ads internal: a client provider.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzdq;

public interface h30 {
    zzdq zza_5();
}
