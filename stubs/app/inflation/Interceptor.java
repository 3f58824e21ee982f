// Stand-in for the ViewPump-style inflation interceptor API (renamed), used only by app.inflater.
package app.inflation;

public interface Interceptor {
    InflateResult intercept(Chain chain);
}
