// Stand-in for an obfuscated Google Mobile Ads internal: a JSON-to-stream transform.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface rm {
    Object f(JSONObject config);
}
