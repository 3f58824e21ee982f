// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): the AES-GCM-SIV key builder.
package com.google.android.gms.internal.ads;

public final class g4_2 {
    public final int kind;
    public k71 d;
    public oq0 e;
    public Integer f;

    public g4_2(int kind) {
        this.kind = kind;
    }

    public u11 f() {
        throw new UnsupportedOperationException("needs the real Google Mobile Ads SDK");
    }
}
