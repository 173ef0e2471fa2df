/*
 * Base for ad network slots. Subclasses supply a layout id, a loaded check and a hook that runs on
 * each inflated view, and this class inflates that layout and attaches it. show is the entry
 * point: it calls createView, adds the result to the root view and, on small screens, schedules a
 * delayed slide-out. The lifecycle hooks are empty by default, so a subclass overrides only the
 * ones it needs. active and listener are package-visible state that FallbackAdManager sets when it
 * picks this network.
 */
package com.mivorio.dev355173.app410778;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdNetworkBase {

  /**
   * Set to true by FallbackAdManager when this network is chosen as the next fallback.
   */
  boolean active = false;
  /**
   * The FallbackListener that chose this network; FallbackAdManager assigns itself here.
   */
  FallbackListener listener;

  /**
   * Returns null when isLoaded() is false, the inflater is null or inflation yields null. The
   * boolean from isViewShown is ignored, so the view is returned whatever the hook reports.
   */
  public View createView(LayoutInflater inflater) {
    View result = null;
    final int layoutId = getLayoutId();
    if (isLoaded() && (inflater != null)) {
      final View adView = inflater.inflate(layoutId, null);
      if (adView != null) {
        isViewShown(adView);
        result = adView;
      }
    }
    return result;
  }

  protected void onActivityStarted(
      Activity activity) {
  }

  protected abstract boolean isViewShown(
      View adView);

  protected abstract boolean isLoaded();

  public boolean show(
      Activity activity,
      ViewGroup rootView,
      SlideDirection slideDirection) {
    boolean result = false;

    if ((activity != null) && (rootView != null)) {
      final View adView = createView(activity.getLayoutInflater());
      if (adView != null) {
        // The view is added before any animation, so it is on screen for the whole delay.
        rootView.addView(adView);

        // slideDirection must not be null, because a switch on a null enum throws
        // NullPointerException.
        switch (slideDirection) {
          case UP:
            // Only small screens get the slide-out; on other screens the ad stays in place.
            if (ScreenUtils.isSmallScreen(activity)) {
              Handler handler = new Handler();
              // The Y offset runs from 0 to -1.0 of the view's own height, so over 500 ms the view
              // moves up by exactly its height.
              Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                  0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                  Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                  -1.0f);
              animation.setDuration(500);
              animation.setInterpolator(new AccelerateInterpolator(1.0f));
              animation.setAnimationListener(new AnimationEndListener(adView));
              // new Handler() binds to the calling thread's Looper, so show must run on a Looper
              // thread such as the main thread. The animation starts 20000 ms (20 s) after show.
              handler.postDelayed(new AnimationStarter(adView, animation), 20000);
            }
            break;

          case DOWN:
            if (ScreenUtils.isSmallScreen(activity)) {
              Handler handler = new Handler();
              Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                  0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                  Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
              animation.setDuration(500);
              animation.setInterpolator(new AccelerateInterpolator(1.0f));
              animation.setAnimationListener(new AnimationEndListener(adView));
              handler.postDelayed(new AnimationStarter(adView, animation), 20000);
            }
            break;

          default:
            break;
        }

        // True whenever a view was added, whether or not an animation was scheduled.
        result = true;
      }
    }

    return result;
  }

  protected abstract int getLayoutId();

  protected void onActivityResumed(
      Activity activity) {
  }

  protected void onActivityDestroyed(
      Activity activity) {
  }

}
