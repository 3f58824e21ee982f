// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: the consent request parameters.
package app.request;

import com.google.android.gms.internal.ads.py;

public class RequestParams {
    public py debugSettings;
    public String appId;
    public boolean underAge;
}
