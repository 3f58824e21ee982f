/*
 * Holds the state of one step in an interceptor chain: the interceptor list, this step's index in
 * it and the request being inflated. ViewFactoryInterceptor casts its Chain to this type to read
 * the request.
 */
package app.inflater;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.inflation.Chain;
import app.inflation.InflateRequest;

public final class InterceptorChain implements Chain {
    public final List interceptors;
    public final int index;
    public final InflateRequest request;

    public InterceptorChain(List interceptors, int index, InflateRequest request) {
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        Intrinsics.checkNotNullParameter(request, "request");
        this.interceptors = interceptors;
        this.index = index;
        this.request = request;
    }
}
