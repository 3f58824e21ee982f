// Stand-in for an obfuscated Google Mobile Ads internal: small enum and argument helpers.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class dn {
    /**
     * The output prefix kind as text, for error messages.
     */
    public static String a(int kind) {
        return String.valueOf(kind);
    }

    public static void A(Object value) {
        Objects.requireNonNull(value);
    }
}
