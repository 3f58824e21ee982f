// Stand-in for the ViewPump-style inflation interceptor API (renamed), used only by app.inflater.
package app.inflation;

public final class InflationRegistry {
    public static final InflationRegistry Companion = new InflationRegistry();
}
