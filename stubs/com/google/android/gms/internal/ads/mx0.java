// Stand-in for an obfuscated Google Mobile Ads internal: a Handler wrapper.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public final class mx0 {
    public final Handler handler;

    public mx0(Handler handler) {
        this.handler = handler;
    }
}
