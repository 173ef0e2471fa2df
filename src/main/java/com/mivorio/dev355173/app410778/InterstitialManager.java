/*
 * Holds one interstitial per screen: onActivityCreated builds a new controller over a
 * NoFallbackOverlay network, replacing any earlier one, and both destroy hooks drop it; the other
 * hooks do nothing.
 */
package com.mivorio.dev355173.app410778;

/**
 * Holds the interstitial from AdManager.init until its activity is destroyed.
 */
final class InterstitialManager {

    private InterstitialAd interstitialAd;

    void onActivityCreated() {
        // This build's fullscreen network
        interstitialAd = new InterstitialController(new NoFallbackOverlay());
    }

    void onActivityResumed() {
    }

    void onPause() {
    }

    void onBackPressed() {
    }

    void onActivityDestroyed() {
        interstitialAd = null;
    }

    void onDestroy() {
        interstitialAd = null;
    }

    /**
     * @return The interstitial, null before onActivityCreated and after a destroy
     */
    InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }
}
