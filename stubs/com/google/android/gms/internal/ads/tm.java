// Stand-in for an obfuscated Google Mobile Ads internal: the text charset.
package com.google.android.gms.internal.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class tm {
    public static final Charset a = StandardCharsets.UTF_8;
}
