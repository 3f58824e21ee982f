// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: the debug settings builder.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import java.util.ArrayList;

public final class k_2 {
    public final Object b_3;
    public final Object e = new ArrayList<String>();
    public boolean c;

    public k_2(Context context) {
        this.b_3 = context;
    }
}
