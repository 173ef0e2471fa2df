package com.mivorio.dev355173.app410778;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Do nothing implementation for backfill or fallback ad network slots.
 */
public final class NoFallbackView extends AdNetworkBase {

  /**
   * Every method here reports failure or absence, so this slot never displays anything.
   */
  @Override protected final boolean isViewShown(final View view) {
    return false;
  }

  @Override protected final boolean isLoaded() {
    return false;
  }

  @Override protected final int getLayoutId() {
    return 0;
  }

  /**
   * This overrides the base createView, so the base inflate path with getLayoutId() of 0 is
   * never reached.
   */
  @Override public final View createView(final LayoutInflater inflater) {
    return null;
  }

  @Override public final boolean show(
      final Activity activity,
      final ViewGroup container,
      final SlideDirection direction) {
    return false;
  }
}
