// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): a key parser holder.
package com.google.android.gms.internal.ads;

public final class p81 {
}
