/*
 * Robolectric test that picks About from Website239699's menu and checks the dialog from end to
 * end: its title and analytics event, each text field and link, which views are hidden, both
 * images opening the maker's page, and the positive button closing it.
 */
package com.mivorio.dev355173.app410778;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AboutDialogTest {

  /**
   * Both image clicks and both text links must point here.
   */
  static final String MAKER = "http://www.developer.example/profiles/sampledev";

  @Test
  public void aboutInTheMenuOpensTheAboutDialog() {
    Website239699 screen = Robolectric.setupActivity(Website239699.class);
    assertTrue(shadowOf(screen).clickMenuItem(R.id.about));
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertEquals("About Websites", shadowOf(dialog).getTitle().toString());
    // The dialog's event must be the newest one under the analytics tag, so it is read from the
    // end of the list.
    List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag(AnalyticsTracker.TAG);
    assertEquals("about dialog", events.get(events.size() - 1).msg);

    assertEquals("Version 1.0", text(dialog, R.id.app_version).getText().toString());
    assertLink("Developed by sampledev", text(dialog, R.id.app_developer));
    assertEquals(View.VISIBLE, text(dialog, R.id.app_developer).getVisibility());
    assertEquals("Build 4.2.0/319", text(dialog, R.id.build_version).getText().toString());
    assertEquals("Copyright © 2015", text(dialog, R.id.copyright).getText().toString());
    assertLink("Powered by Mivorio", text(dialog, R.id.about_mivorio));
    // The separator, custom text and analytics notice must be GONE in this build.
    for (int hidden : new int[] {R.id.about_separator, R.id.custom_text, R.id.analytics_notice}) {
      assertEquals(View.GONE, dialog.findViewById(hidden).getVisibility());
    }

    for (int image : new int[] {R.id.mivorio_logo, R.id.mivorio_banner}) {
      dialog.findViewById(image).performClick();
      // getNextStartedActivity takes each intent off the queue, so each loop turn checks the
      // intent of its own click.
      Intent started = shadowOf(screen).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, started.getAction());
      assertEquals(MAKER, started.getDataString());
    }

    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The button's dismissal is handled through the main looper, so it is idled before isShowing
    // is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
  }

  static TextView text(AlertDialog dialog, int id) {
    return (TextView) dialog.findViewById(id);
  }

  static void assertLink(String expected, TextView view) {
    assertEquals(expected, view.getText().toString());
    // Only the first URLSpan over the text is checked; a text with no span fails with
    // ArrayIndexOutOfBoundsException, not an assertion error.
    URLSpan[] links = ((Spanned) view.getText()).getSpans(0, expected.length(), URLSpan.class);
    assertEquals(MAKER, links[0].getURL());
  }
}
