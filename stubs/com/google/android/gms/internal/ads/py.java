// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: the debug settings (debug flag, geography).
package com.google.android.gms.internal.ads;

import com.google.android.gms.common.api.internal.k_2;

public final class py {
    public final boolean c;
    public int d;
    public final k_2 builder;

    public py(boolean debug, k_2 builder) {
        this.c = debug;
        this.builder = builder;
    }
}
