// Stand-in for an obfuscated GMA internal: the Kotlin parameter null check.
package com.google.android.gms.internal.ads;

import kotlin.jvm.internal.Intrinsics;

public final class er1 {
    public static void k(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
