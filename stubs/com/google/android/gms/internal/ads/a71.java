// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): the AES-EAX variants.
package com.google.android.gms.internal.ads;

public final class a71 {
    public static final a71 b = new a71();
    public static final a71 c = new a71();
    public static final a71 d = new a71();
}
