/*
 * Keeps the interstitial's state in one flag: onAdEvent sets it from its network's loaded state,
 * close clears it, and onBackPressed consumes a press only while it is set and closes it in the
 * same step, so a second press passes through to the screen.
 */
package com.mivorio.dev355173.app410778;

import android.app.Activity;

/**
 * The interstitial shown over its fullscreen network. It is open from an ad event for a loaded
 * network until it is closed.
 */
final class InterstitialController implements InterstitialAd {

    final FullscreenAdNetwork fullscreenNetwork;

    private boolean open;

    InterstitialController(final FullscreenAdNetwork fullscreenNetwork) {
        this.fullscreenNetwork = fullscreenNetwork;
    }

    /**
     * Called by InterstitialAdListener on a load and on a failure: opens the interstitial when its
     * network reports itself loaded, and leaves it closed otherwise.
     */
    static void onAdEvent(final InterstitialController controller) {
        // A null network counts as not loaded, so the controller stays closed instead of throwing.
        controller.open = (controller.fullscreenNetwork != null)
                && controller.fullscreenNetwork.isLoaded();
    }

    @Override
    public void close() {
        open = false;
    }

    /**
     * An open interstitial takes the back press and closes.
     */
    @Override
    public boolean onBackPressed(final Activity activity) {
        if (open) {
            close();
            return true;
        }
        return false;
    }
}
