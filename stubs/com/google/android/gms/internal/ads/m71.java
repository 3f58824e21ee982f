// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): the ChaCha20-Poly1305 key factory.
package com.google.android.gms.internal.ads;

public final class m71 {
    public static u11 c(n71 variant, oq0 keyBytes, Integer idRequirement) {
        throw new UnsupportedOperationException("needs the real Google Mobile Ads SDK");
    }
}
