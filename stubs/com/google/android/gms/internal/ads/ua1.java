// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): the AES-EAX key record.
package com.google.android.gms.internal.ads;

public final class ua1 {
    public static ua1 z(w81.Bytes data, yd1 registry) throws se1 {
        throw new UnsupportedOperationException("needs the real Google Mobile Ads SDK");
    }

    public int w() {
        throw new UnsupportedOperationException("needs the real Google Mobile Ads SDK");
    }

    public w81.Bytes B() {
        throw new UnsupportedOperationException("needs the real Google Mobile Ads SDK");
    }

    public Params A() {
        throw new UnsupportedOperationException("needs the real Google Mobile Ads SDK");
    }

    public static final class Params {
        public int w() {
            throw new UnsupportedOperationException("needs the real Google Mobile Ads SDK");
        }
    }
}
