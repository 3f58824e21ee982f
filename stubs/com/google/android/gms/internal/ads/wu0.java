// Stand-in for an obfuscated Google Mobile Ads internal: a JSON signal transform.
package com.google.android.gms.internal.ads;

import org.json.JSONException;

public interface wu0 {
    Object zza_4(Object object) throws JSONException;
}
