// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): the AES-GCM-SIV variants.
package com.google.android.gms.internal.ads;

public final class j71 {
    public static final j71 b = new j71();
    public static final j71 c = new j71();
    public static final j71 d = new j71();
}
