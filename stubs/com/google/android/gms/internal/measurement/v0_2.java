// Stand-in for an obfuscated GMS measurement internal: the EES engine exception.
package com.google.android.gms.internal.measurement;

public class v0_2 extends Exception {
    public v0_2(String message) {
        super(message);
    }
}
