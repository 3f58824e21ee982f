// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): secret key bytes.
package com.google.android.gms.internal.ads;

public final class oq0 {
    private final byte[] bytes;

    private oq0(byte[] bytes) {
        this.bytes = bytes;
    }

    public static oq0 m(byte[] bytes) {
        return new oq0(bytes.clone());
    }
}
