// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): the AES-GCM-SIV parameters.
package com.google.android.gms.internal.ads;

public final class k71 {
    public final Integer keySize;
    public final j71 variant;

    public k71(Integer keySize, j71 variant) {
        this.keySize = keySize;
        this.variant = variant;
    }
}
