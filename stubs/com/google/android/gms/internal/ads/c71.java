// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): the AES-EAX parser holder.
package com.google.android.gms.internal.ads;

public final class c71 {
    public static final p81 a = new p81();
}
