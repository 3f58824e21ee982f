// Stand-in for the ViewPump-style inflation interceptor API (renamed), used only by app.inflater.
package app.inflation;

/**
 * One step of the interceptor chain; InterceptorChain carries its state in fields.
 */
public interface Chain {
}
