package app.inflater;

import com.google.android.gms.internal.ads.er1;

import java.util.List;

import app.inflation.Chain;
import app.inflation.InflateRequest;

/**
 * Carries the interceptor list, the position of the current interceptor in it, and the request
 * being inflated.
 */
public final class InterceptorChain implements Chain {
    public final List interceptors;
    public final int index;
    public final InflateRequest request;

    public InterceptorChain(List interceptors, int index, InflateRequest request) {
        er1.k(interceptors, "interceptors");
        er1.k(request, "request");
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }
}
