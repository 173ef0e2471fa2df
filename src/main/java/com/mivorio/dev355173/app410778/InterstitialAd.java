/*
 * Two-call contract for an interstitial: close it, or offer it a back press that it may consume.
 */
package com.mivorio.dev355173.app410778;

import android.app.Activity;

/**
 * An interstitial ad, as AdManager closes it and hands it the back key.
 */
interface InterstitialAd {

    void close();

    /**
     * @return true when the back press was taken by the interstitial
     */
    boolean onBackPressed(Activity activity);
}
