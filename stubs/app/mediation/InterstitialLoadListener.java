// Stand-in for the AdColony mediation interstitial listener (renamed), used by MultiTypeWrapper.
package app.mediation;

import com.google.android.gms.ads.AdError;

public interface InterstitialLoadListener {
    void loadInterstitial();

    void onAdLoadFailed(AdError adError);
}
