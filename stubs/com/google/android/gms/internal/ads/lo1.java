// Stand-in for an obfuscated Google Mobile Ads internal: media codec info.
package com.google.android.gms.internal.ads;

public final class lo1 {
    public final String a;

    public lo1(String name) {
        this.a = name;
    }
}
