// Stand-in for an obfuscated GMS measurement internal: the flag group supplier.
package com.google.android.gms.internal.measurement;

public final class w6_2 {
    public static final w6_2 d = new w6_2();
    private final y6_2 flags = new y6_2();

    public Object zza() {
        return flags;
    }
}
