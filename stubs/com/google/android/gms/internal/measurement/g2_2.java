// Stand-in for an obfuscated GMS measurement internal: an event record builder.
package com.google.android.gms.internal.measurement;

public class g2_2 {
    public Object d = new h2_2();
    public boolean e;

    public void f() {
        d = new h2_2();
    }

    public void i(k2_2 param) {
        ((h2_2) d).params.add(param);
    }

    public Object d() {
        return d;
    }
}
