/*
 * Robolectric tests run across the four Website screens: the page each loads, its WebView
 * settings, its action bar's options and background, the page extra, state kept over recreation,
 * the refresh item and its progress, back navigation, downloads and geolocation prompts. The
 * helpers build the asset URL a screen is expected to load and find its WebView by id.
 */
package com.mivorio.dev355173.app410778;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebsiteTest {

  /**
   * The screens the loop tests run over; a screen missing from this list is not covered.
   */
  static final List<Class<? extends SherlockActivity>> SCREENS = Arrays.asList(
      Website239696.class, Website239697.class, Website239698.class, Website239699.class);

  /**
   * Intent extra key for the page a screen opens; Launcher uses the same key.
   */
  static final String EXTRA = "com.mivorio.dev355173.app410778.NAVIGATION_PAGE";

  static WebView webView(Activity screen) {
    return (WebView) screen.findViewById(R.id.webView1);
  }

  static String home(Class<?> screen) {
    return page(screen, "index.html");
  }

  static String page(Class<?> screen, String name) {
    // The page lives in an asset folder named after the screen's simple class name:
    // page(Website239698.class, "page2.html") ends in Website239698/page2.html.
    return "file:///android_asset/" + screen.getSimpleName() + "/" + name;
  }

  @Test
  public void eachScreenOpensWithItsPageThemeStyleAndTracking() {
    for (Class<? extends SherlockActivity> type : SCREENS) {
      SherlockActivity screen = Robolectric.setupActivity(type);
      WebView webView = webView(screen);
      assertEquals(home(type), shadowOf(webView).getLastLoadedUrl());
      WebSettings settings = webView.getSettings();
      assertTrue(settings.getJavaScriptEnabled());
      assertTrue(settings.getDomStorageEnabled());
      assertTrue(settings.getBuiltInZoomControls());

      ActionBar bar = screen.getSupportActionBar();
      // The configured style must be exactly home plus title, with no home-as-up or other flag.
      assertEquals(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE,
          bar.getDisplayOptions());
      // The bar's container is found by the platform id action_bar_container, and its mBackground
      // is read by reflection, so it must be a ColorDrawable of the classic colour.
      View container = screen.getWindow().getDecorView().findViewById(
          screen.getResources().getIdentifier("action_bar_container", "id", "android"));
      ColorDrawable background = ReflectionHelpers.getField(container, "mBackground");
      assertEquals(screen.getResources().getColor(R.color.classic), background.getColor());

      // No banner shows in this build: the content holds the WebView alone.
      assertEquals(1, ((LinearLayout) screen.findViewById(R.id.contentLayout)).getChildCount());
      // A screen's first analytics event must be its screen event; the log is cleared so the next
      // screen starts again at index 0.
      assertEquals("screen " + type.getSimpleName(),
          ShadowLog.getLogsForTag(AnalyticsTracker.TAG).get(0).msg);
      ShadowLog.clear();
    }
  }

  @Test
  public void pageExtraLoadsThatPageAndAnEmptyOneTheDefault() {
    // The test expects the leading slash to be dropped: "/page2.html" opens the screen's
    // page2.html.
    Intent intent = new Intent().putExtra(EXTRA, "/page2.html");
    Activity screen = Robolectric.buildActivity(Website239698.class, intent).setup().get();
    assertEquals(page(Website239698.class, "page2.html"),
        shadowOf(webView(screen)).getLastLoadedUrl());

    // An empty extra falls back to index.html, as if none were given.
    screen = Robolectric.buildActivity(Website239698.class, new Intent().putExtra(EXTRA, ""))
        .setup().get();
    assertEquals(home(Website239698.class), shadowOf(webView(screen)).getLastLoadedUrl());
  }

  @Test
  public void recreatedScreenGetsItsViewStateAndHistoryBack() {
    for (Class<? extends SherlockActivity> type : SCREENS) {
      ActivityController<? extends SherlockActivity> controller =
          Robolectric.buildActivity(type).setup();
      shadowOf(webView(controller.get())).pushEntryToHistory(home(type));
      shadowOf(webView(controller.get())).pushEntryToHistory(page(type, "page2.html"));
      Bundle saved = new Bundle();
      controller.saveInstanceState(saved);
      // The platform keeps view state in the saved bundle under this key, so it must be there.
      assertNotNull(saved.getBundle("android:viewHierarchyState"));
      SherlockActivity screen = controller.recreate().get();
      // After recreate, the new WebView must be back on the last history entry with the earlier
      // one still behind it.
      assertEquals(page(type, "page2.html"), webView(screen).getUrl());
      assertTrue(webView(screen).canGoBack());
    }
  }

  @Test
  public void refreshReloadsAndShowsProgressWhileEachScreenLoads() {
    for (Class<? extends SherlockActivity> type : SCREENS) {
      SherlockActivity screen = Robolectric.setupActivity(type);
      WebView webView = webView(screen);
      assertTrue(shadowOf(screen).clickMenuItem(R.id.refresh));
      // The refresh item must reload the WebView exactly once.
      assertEquals(1, shadowOf(webView).getReloadInvocations());

      View bar = screen.getWindow().getDecorView();
      assertFalse(showsProgress(bar));
      // The client's page callbacks are called directly here, because the shadow WebView does not
      // call them when it loads.
      shadowOf(webView).getWebViewClient().onPageStarted(webView, home(type), null);
      assertTrue(showsProgress(bar));
      shadowOf(webView).getWebViewClient().onPageFinished(webView, home(type));
      assertFalse(showsProgress(bar));
    }
  }

  /**
   * Depth-first search for a ProgressBar that is shown, that is, visible, with every ancestor
   * visible, and attached to a window.
   */
  static boolean showsProgress(View view) {
    if (view instanceof ProgressBar) {
      return view.isShown();
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (showsProgress(((ViewGroup) view).getChildAt(i))) {
          return true;
        }
      }
    }
    return false;
  }

  @Test
  public void backStepsThroughHistoryThenCloses() {
    Website239696 screen = Robolectric.setupActivity(Website239696.class);
    shadowOf(screen.webView).pushEntryToHistory(home(Website239696.class));
    shadowOf(screen.webView).pushEntryToHistory(page(Website239696.class, "page2.html"));
    // The first press steps back to the home page and keeps the screen open; the second finds no
    // history left and finishes the screen.
    pressBack(screen);
    assertEquals(home(Website239696.class), screen.webView.getUrl());
    assertFalse(screen.isFinishing());
    pressBack(screen);
    assertTrue(screen.isFinishing());
  }

  static void pressBack(Activity screen) {
    // A full press is a down then an up event, both sent through dispatchKeyEvent so the
    // activity's own key handling sees them.
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  @Test
  public void eachScreenHandsADownloadToTheSystem() {
    for (Class<? extends SherlockActivity> type : SCREENS) {
      SherlockActivity screen = Robolectric.setupActivity(type);
      shadowOf(webView(screen)).getDownloadListener()
          .onDownloadStart("http://files.example/a.zip", "agent", "", "application/zip", 10);
      Intent started = shadowOf(screen).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, started.getAction());
      assertEquals("http://files.example/a.zip", started.getDataString());
    }
  }

  @Test
  public void eachScreenRefusesThePosition() {
    for (Class<? extends SherlockActivity> type : SCREENS) {
      SherlockActivity screen = Robolectric.setupActivity(type);
      List<Object> answer = new ArrayList<>();
      shadowOf(webView(screen)).getWebChromeClient().onGeolocationPermissionsShowPrompt(
          "http://maps.example",
          (origin, allow, retain) -> answer.addAll(Arrays.asList(origin, allow, retain)));
      assertEquals(Arrays.asList("http://maps.example", false, false), answer);
    }
  }
}
