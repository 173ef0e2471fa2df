/*
 * Forwards each activity lifecycle step to FallbackAdManager's static hooks and holds no state; a
 * create reaches FallbackAdManager as onActivityStarted, and onDestroy releases all networks.
 */
package com.mivorio.dev355173.app410778;

import android.app.Activity;

/**
 * Passes the activities' lifecycle on to the fallback ad networks.
 */
final class ActivityTracker {

    void onActivityCreated(final Activity activity) {
        FallbackAdManager.onActivityStarted(activity);
    }

    void onActivityResumed(final Activity activity) {
        FallbackAdManager.onActivityResumed(activity);
    }

    void onStop() {
        FallbackAdManager.onStop();
    }

    void onActivityDestroyed(final Activity activity) {
        FallbackAdManager.onActivityDestroyed(activity);
    }

    void onDestroy() {
        FallbackAdManager.releaseNetworks();
    }
}
