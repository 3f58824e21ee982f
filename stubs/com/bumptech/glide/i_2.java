// Stand-in for an R8-relocated helper: the output prefix kind switch map (not Glide API).
package com.bumptech.glide;

public final class i_2 {
    /**
     * The switch case for a prefix kind number; the number itself selects the case.
     */
    public static int b(int kind) {
        return kind;
    }
}
