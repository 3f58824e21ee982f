// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): the protocol parse exception.
package com.google.android.gms.internal.ads;

public class se1 extends Exception {
    public se1(String message) {
        super(message);
    }
}
