// Stand-in for the ViewPump-style inflation interceptor API (renamed), used only by app.inflater.
package app.inflation;

import java.util.ArrayList;
import java.util.List;

import app.inflater.InterceptorChain;
import app.inflater.ViewFactoryInterceptor;

/**
 * Holds the interceptor list; the last one asks the request's fallback creator for the view.
 */
public final class InflationEngine {
    private static InflationEngine instance;
    public final List interceptors = new ArrayList();

    public static synchronized InflationEngine get() {
        if (instance == null) {
            instance = new InflationEngine();
            instance.interceptors.add(new ViewFactoryInterceptor());
        }
        return instance;
    }

    public InflateResult inflate(InflateRequest request) {
        return ((Interceptor) interceptors.get(0)).intercept(new InterceptorChain(interceptors, 0, request));
    }
}
