/*
 * Owns a screen's single banner view: prepare creates it once, the lifecycle hooks reach it only
 * while it exists, and onDestroy drops it so a later prepare builds a new one.
 */
package com.mivorio.dev355173.app410778;

import android.app.Activity;

/**
 * Holds the banner's ad view and passes the activities' lifecycle on to it.
 */
final class BannerManager {

    private AdNetworkBase adView;

    /**
     * Creates this build's banner view when there is none, with a FallbackAdManager as its listener.
     */
    void prepare() {
        if (adView == null) {
            adView = new NoOpAdView();
            // Only a newly made view gets a listener, so a second prepare keeps the first one.
            adView.listener = new FallbackAdManager();
        }
    }

    /**
     * @return The ad view, null before prepare and after onDestroy
     */
    AdNetworkBase getAdView() {
        return adView;
    }

    void onActivityCreated(final Activity activity) {
        if (adView != null) {
            adView.onActivityStarted(activity);
        }
    }

    void onActivityResumed(final Activity activity) {
        if (adView != null) {
            adView.onActivityResumed(activity);
        }
    }

    void onStop() {
    }

    void onActivityDestroyed(final Activity activity) {
        if (adView != null) {
            adView.onActivityDestroyed(activity);
        }
    }

    void onDestroy() {
        adView = null;
    }
}
