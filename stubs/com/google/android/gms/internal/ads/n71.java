// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): the ChaCha20-Poly1305 variants.
package com.google.android.gms.internal.ads;

public final class n71 {
    public static final n71 b = new n71();
    public static final n71 c = new n71();
    public static final n71 d = new n71();
}
