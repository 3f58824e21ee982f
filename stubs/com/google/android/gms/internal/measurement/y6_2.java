// Stand-in for an obfuscated GMS measurement internal: a group of flags.
package com.google.android.gms.internal.measurement;

public final class y6_2 {
    public static final Flag n = new Flag();
    public static final Flag q = new Flag();
    public static final Flag v = new Flag();

    /**
     * A flag with no value source; b() gives what was set.
     */
    public static final class Flag {
        public Object value;

        public Object b() {
            return value;
        }
    }
}
