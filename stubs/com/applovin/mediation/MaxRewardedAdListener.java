package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX SDK's MaxRewardedAdListener: see MaxAdListener.
 */
public interface MaxRewardedAdListener extends MaxAdListener {
}
