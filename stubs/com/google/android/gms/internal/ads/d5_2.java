// Stand-in for an obfuscated Google Mobile Ads internal: the "package is not signed" exception.
package com.google.android.gms.internal.ads;

public class d5_2 extends Exception {
    public d5_2(String message) {
        super(message);
    }
}
