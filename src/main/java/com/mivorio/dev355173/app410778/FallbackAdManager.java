/*
 * Keeps one static slot per fallback ad network and forwards the activity's started, resumed and
 * destroyed events to each slot that is set. When asked for the next fallback, it walks an index
 * up to maxFallbackIndex to choose a network. All state is static, so every instance shares the
 * same slots and index. An instance is needed only as the FallbackListener stored in a chosen
 * network's listener field. resetFallbackIndex sets the index to 0, so the next showNextFallback
 * scan starts at 1.
 */
package com.mivorio.dev355173.app410778;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/**
 * Holds the fallback ad network slots, forwards activity lifecycle events to them and
 * picks the next fallback network.
 */
public final class FallbackAdManager implements FallbackListener {

  /**
   * Gates the LeadBolt case in showNextFallback and the lower bound used for maxFallbackIndex.
   */
  private static final boolean useLeadBolt = false;

  /**
   * Log lines in this class run only when this flag is true.
   */
  private static final boolean logEnabled = false;

  /**
   * Each slot stays null until this class assigns it, and the lifecycle methods skip null slots.
   */
  private static FirstAdNetwork firstNetwork;
  private static SecondAdNetwork secondNetwork;
  private static ThirdAdNetwork thirdNetwork;
  private static FourthAdNetwork fourthNetwork;
  private static SeventhAdNetwork seventhNetwork;
  private static NinthAdNetwork ninthNetwork;
  private static EleventhAdNetwork eleventhNetwork;
  private static TwelfthAdNetwork twelfthNetwork;
  private static LeadBoltNetwork leadBoltNetwork;
  private static NoFallbackView noFallbackView;
  private static NoFallbackBanner noFallbackBanner;
  private static NoFallbackInterstitial noFallbackInterstitial;

  private static int slotC = -1;
  private static int slotD = -1;
  private static int slotE = -1;
  private static int slotF = -1;
  private static int slotG = -1;

  private static int slotH = 0;
  private static int slotI = -1;

  private static int slotJ = -1;
  private static int slotK = -1;
  private static int slotL = -1;
  private static int slotM = -1;
  private static int slotN = -1;

  private static int slotO = -1;
  private static int slotP = -1;
  private static int slotQ = -1;
  private static int slotR = -1;
  private static int slotS = -1;

  private static int slotT = -1;
  private static int slotU = -1;
  private static int slotV = -1;
  private static int slotW = -1;
  private static int slotX = -1;

  private static int slotY = -1;
  private static int slotZ = -1;
  private static int slotA = -1;
  private static int slotB = -1;

  private static  NetworkLifecycle networkLifecycle;

  private static boolean disabled = false;

  // This is the current index for fallback ad view networks - in the range
  // 0...max
  private static int currentFallbackIndex;

  /**
   * The last index the scan may reach: with useLeadBolt false it is max(0, 7) = 7, and with it
   * true it is max(1, 7) = 7.
   */
  private static final int maxFallbackIndex =
      Math.max((useLeadBolt ? 1 : 0), 7);

  /**
   * Calls onActivityStarted on each non-null slot in a fixed order, then continues to the next
   * slot. Before any slot is set, the call does nothing.
   */
  static void onActivityStarted(final Activity activity) {
    {
        if (firstNetwork != null) {
          firstNetwork.onActivityStarted(activity);
        }
    }
    {
        if (secondNetwork != null) {
          secondNetwork.onActivityStarted(activity);
        }
    }
    {
        if (thirdNetwork != null) {
          thirdNetwork.onActivityStarted(activity);
        }
    }
    if (noFallbackView != null) {
      noFallbackView.onActivityStarted(activity);
    }
    {
        if (fourthNetwork != null) {
          fourthNetwork.onActivityStarted(activity);
        }
    }
    if (leadBoltNetwork != null) {
      leadBoltNetwork.onActivityStarted(activity);
    }
    if (networkLifecycle != null) {
      networkLifecycle.onActivityStarted(activity);
    }
    if (noFallbackInterstitial != null) {
      noFallbackInterstitial.onActivityStarted(activity);
    }
    {
        if (ninthNetwork != null) {
          ninthNetwork.onActivityStarted(activity);
        }
    }
    {
        if (seventhNetwork != null) {
          seventhNetwork.onActivityStarted(activity);
        }
    }
    {
        if (eleventhNetwork != null) {
          eleventhNetwork.onActivityStarted(activity);
        }
    }
    if (noFallbackBanner != null) {
      noFallbackBanner.onActivityStarted(activity);
    }
    {
        if (twelfthNetwork != null) {
          twelfthNetwork.onActivityStarted(activity);
        }
    }
  }

  static void releaseNetworks() {
  }

  /**
   * Forwards resume to the same slots, in the same order and with the same null skipping as
   * onActivityStarted.
   */
  static void onActivityResumed(final Activity activity) {
    {
        if (firstNetwork != null) {
          firstNetwork.onActivityResumed(activity);
        }
    }
    {
        if (secondNetwork != null) {
          secondNetwork.onActivityResumed(activity);
        }
    }
    {
        if (thirdNetwork != null) {
          thirdNetwork.onActivityResumed(activity);
        }
    }
    if (noFallbackView != null) {
      noFallbackView.onActivityResumed(activity);
    }
    {
        if (fourthNetwork != null) {
          fourthNetwork.onActivityResumed(activity);
        }
    }
    if (leadBoltNetwork != null) {
      leadBoltNetwork.onActivityResumed(activity);
    }
    if (networkLifecycle != null) {
      networkLifecycle.onActivityResumed(activity);
    }
    if (noFallbackInterstitial != null) {
      noFallbackInterstitial.onActivityResumed(activity);
    }
    {
        if (ninthNetwork != null) {
          ninthNetwork.onActivityResumed(activity);
        }
    }
    {
        if (seventhNetwork != null) {
          seventhNetwork.onActivityResumed(activity);
        }
    }
    {
        if (eleventhNetwork != null) {
          eleventhNetwork.onActivityResumed(activity);
        }
    }
    if (noFallbackBanner != null) {
      noFallbackBanner.onActivityResumed(activity);
    }
    {
        if (twelfthNetwork != null) {
          twelfthNetwork.onActivityResumed(activity);
        }
    }
  }

  static void onStop() {
  }

  /**
   * Forwards destroy in the same order; the slots are not cleared afterwards, so they keep their
   * networks.
   */
  static void onActivityDestroyed(final Activity activity) {
    {
        if (firstNetwork != null) {
          firstNetwork.onActivityDestroyed(activity);
        }
    }
    {
        if (secondNetwork != null) {
          secondNetwork.onActivityDestroyed(activity);
        }
    }
    {
        if (thirdNetwork != null) {
          thirdNetwork.onActivityDestroyed(activity);
        }
    }
    if (noFallbackView != null) {
      noFallbackView.onActivityDestroyed(activity);
    }
    {
        if (fourthNetwork != null) {
          fourthNetwork.onActivityDestroyed(activity);
        }
    }
    if (leadBoltNetwork != null) {
      leadBoltNetwork.onActivityDestroyed(activity);
    }
    if (networkLifecycle != null) {
      networkLifecycle.onActivityDestroyed(activity);
    }
    if (noFallbackInterstitial != null) {
      noFallbackInterstitial.onActivityDestroyed(activity);
    }
    {
        if (ninthNetwork != null) {
          ninthNetwork.onActivityDestroyed(activity);
        }
    }
    {
        if (seventhNetwork != null) {
          seventhNetwork.onActivityDestroyed(activity);
        }
    }
    {
        if (eleventhNetwork != null) {
          eleventhNetwork.onActivityDestroyed(activity);
        }
    }
    if (noFallbackBanner != null) {
      noFallbackBanner.onActivityDestroyed(activity);
    }
    {
        if (twelfthNetwork != null) {
          twelfthNetwork.onActivityDestroyed(activity);
        }
    }
  }

  /**
   * Part of FallbackListener; the next showNextFallback call scans from 1 again.
   */
  @Override public final void resetFallbackIndex() {
    if (logEnabled) {
      Log.d("FallbackAdManager",
          "resetting mCurrentFallbackIndex from " + currentFallbackIndex + " to 0");
    }
    currentFallbackIndex = 0;
  }

  @Override public final void showNextFallback(
      final View parentBannerView) {
    // A null parent returns before the index is touched, so it does not use up a fallback step.
    if (parentBannerView == null) {
      return;
    }

    AdNetworkBase adNetwork = null;

    if (logEnabled) {
      Log.d("FallbackAdManager",
          "getNextFallbackNetwork starting from: " + (currentFallbackIndex + 1));
    }
    // The pre-increment advances the shared index once per call. After a reset, for example, the
    // first call scans 1 to 7 and the next call starts at 2. The index is not moved to the
    // position where a network was found.
    for (int networkIndex = ++currentFallbackIndex; networkIndex <= maxFallbackIndex;
        networkIndex++) {
      // Indices without a case fall to default and leave adNetwork unset, so the scan goes on to
      // the next index.
      switch (networkIndex) {
        case -1:
          if (useLeadBolt) {
            // The LeadBolt network is created once, kept in its static slot and reused on later
            // picks.
            if (leadBoltNetwork == null) {
              leadBoltNetwork = new LeadBoltNetwork();
            }
            adNetwork = leadBoltNetwork;
            if (logEnabled) {
              Log.d("FallbackAdManager", "chose LeadBolt, index: " + networkIndex);
            }
          }
          break;

        default:
          break;
      }
      // The scan stops at the first index that yields a network.
      if (adNetwork != null) {
        break;
      }
    }

    if (adNetwork != null) {
      // The chosen network gets this manager as its listener and is marked active before its view
      // is looked up.
      adNetwork.listener = this;
      adNetwork.active = true;
    }

    if (adNetwork == null) {
      // When no network was chosen the method returns, but the index stays advanced.
      return;
    }

    // The network's layout id is the key used to locate its view under the banner parent.
    final int layoutId = adNetwork.getLayoutId();
    // ViewFinder looks under the banner parent for the view matching the layout id; isViewShown
    // runs only if a view is found.
    final View adView = ViewFinder.findView(parentBannerView, layoutId);

    if (adView != null) {
      adNetwork.isViewShown(adView);
    }
  }
}
