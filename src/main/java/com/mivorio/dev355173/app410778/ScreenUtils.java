package com.mivorio.dev355173.app410778;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * Utility class for device detection
 */
public final class ScreenUtils {

    /**
     * Determines if the device has a small screen
     * 
     * @param context The context
     * @return true if the screen height is at most 500 pixels, false otherwise
     *         or when there is no context
     */
    public static boolean isSmallScreen(final Context context) {
        boolean isSmallScreen = false;

        // Get display metrics
        DisplayMetrics metrics = new DisplayMetrics();
        if (context != null) {
            // An Activity reads its window's default display; any other context falls back to its
            // resources' display metrics.
            if (context instanceof Activity) {
                WindowManager windowManager = ((Activity) context).getWindowManager();
                Display display = windowManager.getDefaultDisplay();
                display.getMetrics(metrics);
            } else {
                // For other contexts, use resources metrics
                Resources resources = context.getResources();
                metrics = new DisplayMetrics();
                if (resources != null) {
                    metrics = resources.getDisplayMetrics();
                }
            }
        }

        // Check screen dimensions
        if ((context != null) && (metrics != null)) {
            // Heights of exactly 500 pixels count as small: 500 gives true, 501 gives false.
            isSmallScreen = metrics.heightPixels <= 500;
        }

        // Stays false when the context is null.
        return isSmallScreen;
    }

}
