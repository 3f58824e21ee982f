// Stand-in for an obfuscated GMS measurement internal: an event parameter builder.
package com.google.android.gms.internal.measurement;

public class k2_2 {
    public String name;
    public Object value;

    public void h(String name) {
        this.name = name;
    }
}
