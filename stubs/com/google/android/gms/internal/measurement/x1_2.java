// Stand-in for an obfuscated GMS measurement internal: an EES config.
package com.google.android.gms.internal.measurement;

public class x1_2 {
    public int size;

    public int l() {
        return size;
    }
}
