// Stand-in for an obfuscated GMS measurement internal: the binder proxy base.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;

public class z_2 implements b0_2 {
    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public Parcel transactWithParcel(int code, Parcel data) {
        throw new UnsupportedOperationException("needs the real install referrer service");
    }
}
