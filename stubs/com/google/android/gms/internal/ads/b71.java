// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): the AES-EAX parameters.
package com.google.android.gms.internal.ads;

public final class b71 {
    public final int keySize;
    public final int ivSize;
    public final int tagSize;
    public final a71 variant;

    public b71(int keySize, int ivSize, int tagSize, a71 variant) {
        this.keySize = keySize;
        this.ivSize = ivSize;
        this.tagSize = tagSize;
        this.variant = variant;
    }
}
