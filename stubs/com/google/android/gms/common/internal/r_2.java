// Stand-in for a User Messaging Platform (consent SDK) internal (renamed), used by MultiTypeWrapper: the SDK version record.
package com.google.android.gms.common.internal;

public final class r_2 {
    public String b;
}
