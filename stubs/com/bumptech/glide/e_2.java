// Stand-in for an R8-relocated helper: null-safe equality.
package com.bumptech.glide;

import java.util.Objects;

public final class e_2 {
    public static boolean i(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
