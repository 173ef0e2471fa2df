package com.mivorio.dev355173.app410778;

import android.app.Activity;

/**
 * Do nothing implementation for backfill or fallback ad network slots.
 */
public final class NoFallbackOverlay extends FullscreenAdNetwork {

  /**
   * This overlay never reports loaded, and both show paths do nothing.
   */
  @Override protected final boolean isLoaded() {
    return false;
  }

  @Override protected final void show() {
  }

  @Override protected final boolean showAd(
      final Activity activity) {
    return false;
  }
}
