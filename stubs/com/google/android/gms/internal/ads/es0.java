// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): the AES-EAX parameters builder.
package com.google.android.gms.internal.ads;

public final class es0 {
    public int c;
    public int d;
    public int e;
    public a71 f;

    public b71 U() {
        return new b71(c, d, e, f);
    }
}
