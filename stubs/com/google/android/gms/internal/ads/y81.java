// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): serialized key data.
package com.google.android.gms.internal.ads;

public abstract class y81 {
}
