// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): the parser extension registry.
package com.google.android.gms.internal.ads;

public final class yd1 {
    public static final yd1 c = new yd1();
}
