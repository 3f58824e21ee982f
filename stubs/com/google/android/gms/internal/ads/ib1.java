// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): the ChaCha20-Poly1305 key record.
package com.google.android.gms.internal.ads;

public final class ib1 {
    public static ib1 z(w81.Bytes data, yd1 registry) throws se1 {
        throw new UnsupportedOperationException("needs the real Google Mobile Ads SDK");
    }

    public int w() {
        throw new UnsupportedOperationException("needs the real Google Mobile Ads SDK");
    }

    public w81.Bytes A() {
        throw new UnsupportedOperationException("needs the real Google Mobile Ads SDK");
    }
}
