// Stand-in for an obfuscated GMS measurement internal: an event parameter record.
package com.google.android.gms.internal.measurement;

public final class l2_2 {
    public static k2_2 p() {
        return new k2_2();
    }
}
