package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX SDK's MaxAdViewAdListener (banner listener): see MaxAdListener.
 */
public interface MaxAdViewAdListener extends MaxAdListener {
}
