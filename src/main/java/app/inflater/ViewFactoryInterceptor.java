/*
 * Calls the request's fallback creator with its parent, name, context and attrs, and doesn't pass
 * the chain on to any further interceptor. The result keeps the created view and a name: the
 * view's runtime class name when a view was made, otherwise the requested name.
 */
package app.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.inflation.Chain;
import app.inflation.FallbackViewCreator;
import app.inflation.InflateRequest;
import app.inflation.InflateResult;
import app.inflation.Interceptor;

public final class ViewFactoryInterceptor implements Interceptor {
    @Override // app.inflation.Interceptor
    public final InflateResult intercept(Chain chain) {
        // Any Chain other than an InterceptorChain fails here with ClassCastException.
        InterceptorChain interceptorChain = (InterceptorChain) chain;
        InflateRequest request = interceptorChain.request;
        FallbackViewCreator factory = request.fallbackViewCreator;
        View parent = request.parent;
        String name = request.name;
        Context context = request.context;
        AttributeSet attrs = request.attrs;
        View onCreateView = factory.onCreateView(parent, name, context, attrs);
        return new InflateResult(onCreateView, onCreateView != null ? onCreateView.getClass().getName() : name, context, attrs);
    }
}
