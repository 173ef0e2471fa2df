/*
 * Robolectric tests of the ad layer: this build's banner adds nothing, AdNetworkBase.show adds a
 * loaded slot to its container and slides it away only on a small screen, an interstitial takes
 * one back press after a loaded ad event, and a screen's lifecycle reaches the analytics log in
 * order. LoadedSlot and LoadedFullscreen always report a loaded ad.
 */
package com.mivorio.dev355173.app410778;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {

  /** A banner slot with an ad loaded: its view is the progress layout. */
  static final class LoadedSlot extends AdNetworkBase {
    @Override protected boolean isViewShown(View adView) {
      return true;
    }

    @Override protected boolean isLoaded() {
      return true;
    }

    @Override protected int getLayoutId() {
      // The slot inflates the action bar's progress layout as its view, so the test needs no ad
      // layout of its own.
      return R.layout.actionbar_indeterminate_progress;
    }
  }

  /** A fullscreen network with an ad loaded, counting its shows. */
  static final class LoadedFullscreen extends FullscreenAdNetwork {
    /**
     * Counts show calls, so the test can check that a load event shows the ad once.
     */
    int shows;

    @Override protected boolean isLoaded() {
      return true;
    }

    @Override protected void show() {
      shows++;
    }

    @Override protected boolean showAd(Activity activity) {
      return true;
    }
  }

  @Test
  public void bannerOfThisBuildShowsNothing() {
    Activity activity = Robolectric.setupActivity(Website239696.class);
    LinearLayout container = new LinearLayout(activity);
    // Both entry points must answer false and leave the container without children.
    assertFalse(AdManager.showDefault(activity, container));
    assertFalse(AdManager.showWithDirection(activity, container, SlideDirection.UP));
    assertEquals(0, container.getChildCount());
  }

  @Test
  public void loadedSlotIsAddedAndSlidesAwayOnlyOnASmallScreen() {
    RuntimeEnvironment.setQualifiers("w320dp-h500dp-mdpi");
    Activity activity = Robolectric.setupActivity(Activity.class);
    LinearLayout container = new LinearLayout(activity);
    // A null activity or a null container makes show return false without adding a view.
    assertFalse(new LoadedSlot().show(null, container, SlideDirection.NONE));
    assertFalse(new LoadedSlot().show(activity, null, SlideDirection.NONE));
    assertEquals(0, container.getChildCount());

    assertTrue(new LoadedSlot().show(activity, container, SlideDirection.UP));
    assertTrue(new LoadedSlot().show(activity, container, SlideDirection.DOWN));
    assertTrue(new LoadedSlot().show(activity, container, SlideDirection.NONE));
    // Moves the main looper's clock on 21 seconds so that any pending slide and its end listener
    // have run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
    // At 500dp high, the UP and DOWN slots end GONE while the NONE slot stays visible.
    assertEquals(View.GONE, container.getChildAt(0).getVisibility());
    assertEquals(View.GONE, container.getChildAt(1).getVisibility());
    assertEquals(View.VISIBLE, container.getChildAt(2).getVisibility());

    // One dp taller, at 501dp, the same UP slot stays visible, so 500dp is the highest screen that
    // still slides.
    RuntimeEnvironment.setQualifiers("w320dp-h501dp-mdpi");
    activity = Robolectric.setupActivity(Activity.class);
    container = new LinearLayout(activity);
    assertTrue(new LoadedSlot().show(activity, container, SlideDirection.UP));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
    assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
  }

  @Test
  public void interstitialTakesOneBackPressAfterALoadedAdEvent() {
    Activity activity = Robolectric.setupActivity(Website239696.class);
    AdManager.init(activity);
    // The interstitial is closed right after init, so handleBackPress must let the press through.
    AdManager.closeAd();
    assertFalse(AdManager.handleBackPress(activity));

    LoadedFullscreen network = new LoadedFullscreen();
    InterstitialController controller = new InterstitialController(network);
    InterstitialAdListener listener = new InterstitialAdListener(controller);
    // The test expects onAdLoaded to call the network's show once and to open the controller.
    listener.onAdLoaded();
    assertEquals(1, network.shows);
    // The first press is taken and closes the interstitial; the second one passes through.
    assertTrue(controller.onBackPressed(activity));
    assertFalse(controller.onBackPressed(activity));
    // close after the failure event leaves the controller closed whatever that event did, so the
    // next press passes through.
    listener.onAdFailedToLoad(0);
    controller.close();
    assertFalse(controller.onBackPressed(activity));

    // The test expects this build's NoFallbackOverlay network to leave the controller closed even
    // after a load event.
    controller = new InterstitialController(new NoFallbackOverlay());
    new InterstitialAdListener(controller).onAdLoaded();
    assertFalse(controller.onBackPressed(activity));
  }

  @Test
  public void screenLifeRunsThroughTheManagersAndIsLogged() {
    ActivityController<Website239696> controller =
        Robolectric.buildActivity(Website239696.class).setup();
    controller.get().onBackPressed();
    controller.pause().stop().destroy();
    assertTrue(controller.get().isFinishing());
    List<String> events = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AnalyticsTracker.TAG)) {
      events.add(item.msg);
    }
    // The exact sequence of analytics events expected for the whole run, in order.
    assertEquals(List.of("screen Website239696", "resumed", "back pressed", "created", "destroyed"),
        events);
  }
}
