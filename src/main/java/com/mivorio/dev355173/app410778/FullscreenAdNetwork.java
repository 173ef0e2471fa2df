/*
 * Abstract interstitial network: it reports whether an ad is loaded and shows it, with or without
 * an activity.
 */
package com.mivorio.dev355173.app410778;

import android.app.Activity;

/**
 * Base for fullscreen (interstitial) ad networks.
 */
public abstract class FullscreenAdNetwork {

  protected abstract boolean isLoaded();

  protected abstract void show();

  protected abstract boolean showAd(Activity activity);
}
