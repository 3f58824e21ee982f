// Stand-in for an obfuscated GMS lifecycle fragment state (state, saved bundle).
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class h0_2 {
    public int d;
    public Bundle e;
}
