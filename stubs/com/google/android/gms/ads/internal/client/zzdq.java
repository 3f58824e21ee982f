// Stand-in for a Google Mobile Ads client internal.
package com.google.android.gms.ads.internal.client;

public class zzdq {
}
