package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX SDK's MaxAd (the SDK is not served here). No MAX ad ever loads,
 * so nothing is ever handed out as one.
 */
public interface MaxAd {
}
