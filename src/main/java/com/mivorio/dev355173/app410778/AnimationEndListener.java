/*
 * Sets the view it was built with to GONE when the animation it listens to ends; start and repeat
 * events change nothing.
 */
package com.mivorio.dev355173.app410778;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the ad view (GONE) when its slide animation ends, so AnimationStarter skips it later.
 */
final class AnimationEndListener implements Animation.AnimationListener {

  private final View view;

  AnimationEndListener(View view) {
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // GONE, not INVISIBLE, also frees the view's room in the layout.
    view.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
