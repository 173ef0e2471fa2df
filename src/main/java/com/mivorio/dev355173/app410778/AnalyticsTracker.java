/*
 * Writes each analytics event as one info line in the Android log under TAG, where tests read the
 * events back in order.
 */
package com.mivorio.dev355173.app410778;

import android.app.Activity;
import android.util.Log;

/**
 * Records analytics events to the log, under one tag.
 */
final class AnalyticsTracker {

    /**
     * Tests look events up by this tag, so a new value must be used there too.
     */
    static final String TAG = "Analytics";

    /**
     * getLocalClassName drops the app's package, so Website239696 logs "screen Website239696".
     */
    static void trackScreen(final Activity activity) {
        track("screen " + activity.getLocalClassName());
    }

    static void trackAboutDialog() {
        track("about dialog");
    }

    void onActivityCreated() {
        track("created");
    }

    void onActivityResumed() {
        track("resumed");
    }

    void onPause() {
        track("paused");
    }

    void onBackPressed() {
        track("back pressed");
    }

    void onActivityDestroyed() {
        track("destroyed");
    }

    /**
     * Logs nothing, unlike the other lifecycle hooks.
     */
    void onDestroy() {
    }

    private static void track(final String event) {
        Log.i(TAG, event);
    }
}
