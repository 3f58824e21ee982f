// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): a parsed key.
package com.google.android.gms.internal.ads;

public abstract class u11 {
}
