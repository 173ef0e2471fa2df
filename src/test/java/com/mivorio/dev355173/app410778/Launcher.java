/*
 * Finds the app's launcher activities through the package manager, picks one by class-name suffix,
 * builds it through Robolectric's full setup with that intent, reads its WebView by id and draws
 * its decor view into a bitmap in native graphics mode.
 */
package com.mivorio.dev355173.app410778;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: plays the launcher under Robolectric. It opens the launcher activity
 * named by -Dscreen (default: the first in the manifest), with -Dpage as the page extra when given,
 * prints the screen's title and the URL that its WebView loaded, and writes target/SCREEN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

  @Test
  public void start() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(context.getPackageName());
    // An empty name takes the first match; otherwise the class name must end in a dot plus the
    // name, so Website239697 matches but 239697 alone does not.
    String screen = System.getProperty("screen", "");
    ActivityInfo chosen = null;
    for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
      // chosen == null keeps the first match when several names end alike.
      if (chosen == null && (screen.isEmpty() || info.activityInfo.name.endsWith("." + screen))) {
        chosen = info.activityInfo;
      }
    }
    if (chosen == null) {
      throw new IllegalArgumentException("No launcher activity " + screen);
    }
    // The intent keeps ACTION_MAIN and the launcher category, and is now aimed at the chosen
    // class.
    intent.setClassName(chosen.packageName, chosen.name);
    String page = System.getProperty("page");
    if (page != null) {
      intent.putExtra("com.mivorio.dev355173.app410778.NAVIGATION_PAGE", page);
    }
    // setup runs create, start, post-create, resume and visible, so the page has been requested
    // and the window is attached before it is drawn.
    Activity activity = Robolectric
        .buildActivity(Class.forName(chosen.name).asSubclass(Activity.class), intent).setup().get();

    WebView webView = (WebView) activity.findViewById(R.id.webView1);
    System.out.println("Title: " + activity.getTitle());
    System.out.println("Page: " + shadowOf(webView).getLastLoadedUrl());

    View window = activity.getWindow().getDecorView();
    // A decor view with zero width or height makes createBitmap throw IllegalArgumentException.
    Bitmap bitmap =
        Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(bitmap));
    // The path is relative to the working directory, and an existing file of that name is
    // overwritten.
    String png = "target/" + activity.getLocalClassName() + ".png";
    try (OutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Window: " + png);
  }
}
