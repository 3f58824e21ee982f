// Stand-in for the Firebase analytics connector registrar.
package com.google.firebase.analytics.connector.internal;

import components.Container;

public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(Container container) {
        throw new UnsupportedOperationException("needs the real Firebase Analytics SDK");
    }
}
