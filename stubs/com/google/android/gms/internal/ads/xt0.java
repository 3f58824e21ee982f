// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): the AES-EAX key builder.
package com.google.android.gms.internal.ads;

public final class xt0 {
    public final int kind;
    public b71 d;
    public oq0 e;
    public Integer f;

    public xt0(int kind) {
        this.kind = kind;
    }

    public u11 g() {
        throw new UnsupportedOperationException("needs the real Google Mobile Ads SDK");
    }
}
