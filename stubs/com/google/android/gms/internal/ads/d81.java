// Stand-in for an obfuscated Google Mobile Ads internal (Tink AEAD key-manager part; no cryptography here): the key parser.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface d81 {
    u11 d(y81 key) throws GeneralSecurityException;
}
