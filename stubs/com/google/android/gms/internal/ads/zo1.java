// Stand-in for an obfuscated Google Mobile Ads internal: the media codec helpers.
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

public final class zo1 {
    public static Pattern a;
}
