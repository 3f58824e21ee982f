// Stand-in for an obfuscated GMS measurement internal: a loaded EES engine.
package com.google.android.gms.internal.measurement;

import app.gallery.MultiTypeWrapper;

public class f0_2 {
    public MultiTypeWrapper c;

    public boolean b(b event) throws v0_2 {
        throw new UnsupportedOperationException("needs the real measurement SDK");
    }
}
