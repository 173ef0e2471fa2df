package com.mivorio.dev355173.app410778;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Class for displaying ads.
 */
public final class AdManager {

    /**
     * Banner manager instance
     */
    private static BannerManager bannerManager = new BannerManager();

    /**
     * The ActivityTracker instance
     */
    private static ActivityTracker activityTracker = new ActivityTracker();

    /**
     * The InterstitialManager instance
     */
    private static InterstitialManager interstitialManager = new InterstitialManager();

    /**
     * The Analytics instance
     */
    private static AnalyticsTracker analyticsTracker = new AnalyticsTracker();

    /**
     * Destroy the various managers
     */
    static void destroy() {
        // Teardown runs in this order: interstitial, analytics, banner, then activity tracker.
        interstitialManager.onDestroy();
        analyticsTracker.onDestroy();
        bannerManager.onDestroy();
        activityTracker.onDestroy();
    }

    /**
     * Notifies the various managers of a newly created activity
     * 
     * @param activity The activity that was created
     */
    static void init(final Activity activity) {
        // Start activity tracking
        activityTracker.onActivityCreated(activity);

        // Init banner manager
        bannerManager.onActivityCreated(activity);

        // Init interstitial manager
        interstitialManager.onActivityCreated();

        // Init Analytics
        analyticsTracker.onActivityCreated();
    }

    /**
     * Shows the ad without a slide animation.
     * 
     * @param activity Activity in which the ad will be displayed
     * @param container The container into which the banner will be added and
     *        displayed
     * 
     * @return A value indicating whether the ad is showing or not
     */
    public static boolean showDefault(final Activity activity, final ViewGroup container) {
        bannerManager.prepare();

        // Specify slide animation
        SlideDirection slideDirection = SlideDirection.NONE;
        bannerManager.prepare();

        // The current ad view is read only after prepare has run on the banner manager.
        AdNetworkBase adView = getCurrentAdView();
        // Returns false when the banner manager has no ad view; otherwise the ad view's own result
        // decides.
        return adView != null ? adView.show(activity, container, slideDirection) : false;
    }

    /**
     * Shows the ad with a specific direction.
     * 
     * @param activity Activity in which the ad will be displayed
     * @param container The container into which the banner will be added and
     *        displayed
     * @param slideDirection Slide animation to use when showing the ad
     * 
     * @return A value indicating whether the ad is showing or not
     */
    public static boolean showWithDirection(final Activity activity, final ViewGroup container,
            final SlideDirection slideDirection) {
        // Prepare runs before the ad view is read, matching showDefault.
        bannerManager.prepare();
        AdNetworkBase adView = getCurrentAdView();
        // Returns false when there is no current ad view.
        return adView != null ? adView.show(activity, container, slideDirection) : false;
    }

    /**
     * Method to pause the ads
     */
    static void pause() {
        // Pause the interstitial
        interstitialManager.onPause();

        // Track pause
        analyticsTracker.onPause();
    }

    /**
     * Method to be called when a new activity is resumed
     * 
     * @param resumedActivity The activity that was resumed
     */
    static void onActivityResumed(final Activity resumedActivity) {
        // Register the resume
        activityTracker.onActivityResumed(resumedActivity);

        // Do any banner ad processing to handle the new activity
        bannerManager.onActivityResumed(resumedActivity);

        // Resume the interstitial
        interstitialManager.onActivityResumed();

        // Track analytics
        analyticsTracker.onActivityResumed();
    }

    /**
     * Notifies the activity tracker and the banner manager of a stop
     */
    static void onStop() {
        // Only the activity tracker and the banner manager hear of a stop. The interstitial and
        // analytics managers are not notified.
        activityTracker.onStop();

        bannerManager.onStop();
    }

    /**
     * Method to be called when an activity is destroyed
     * 
     * @param destroyedActivity The activity that was destroyed
     */
    static void onActivityDestroyed(final Activity destroyedActivity) {
        // Stop any ads in the activity
        activityTracker.onActivityDestroyed(destroyedActivity);

        // Destroy the banner ad associated with the activity
        bannerManager.onActivityDestroyed(destroyedActivity);

        // Destroy the interstitial
        interstitialManager.onActivityDestroyed();

        // Tracking Analytics
        analyticsTracker.onActivityDestroyed();
    }

    /**
     * Closes the interstitial
     */
    public static void closeAd() {
        // Close interstitial
        InterstitialAd interstitialAd = interstitialManager.getInterstitialAd();
        // Does nothing when the interstitial manager holds no interstitial.
        if (interstitialAd != null) {
            interstitialAd.close();
        }
    }

    /**
     * @param activity the Activity that is currently in the foreground
     */
    static void onBackPressed(final Activity activity) {
        // Pass the back press to the interstitial manager
        interstitialManager.onBackPressed();

        // Tracking Analytics
        analyticsTracker.onBackPressed();
    }

    /**
     * Gets the ad view from the banner manager
     * 
     * @return The ad view, may be null
     */
    private static AdNetworkBase getCurrentAdView() {
        return bannerManager.getAdView();
    }

    /**
     * To be called whenever the user presses the back button
     * 
     * @param activity The activity in the foreground
     * @return the interstitial's result, false if there is no interstitial
     */
    public static boolean handleBackPress(final Activity activity) {
        // Let the interstitial handle the back press if there is one
        InterstitialAd interstitialAd = interstitialManager.getInterstitialAd();
        // Without an interstitial the back press is not consumed, and the caller gets false.
        if (interstitialAd != null) {
            return interstitialAd.onBackPressed(activity);
        }
        return false;
    }
}
