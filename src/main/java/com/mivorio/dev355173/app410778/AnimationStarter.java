package com.mivorio.dev355173.app410778;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Starts an animation later, unless the view has been collected or is GONE.
 */
final class AnimationStarter implements Runnable {

  /**
   * A weak reference, so a delayed post of this runnable does not keep a removed view alive.
   */
  private final WeakReference viewRef;
  private final Animation animation;

  public AnimationStarter(View view, Animation animation) {
    this.viewRef = new WeakReference(view);
    this.animation = animation;
  }

  @Override
  public final void run() {
    final View view = (View) viewRef.get();
    final Animation localAnimation = animation;
    if ((view != null) && (localAnimation != null)) {
      // The visibility may have changed while the animation was pending.
      final int viewVisibility = view.getVisibility();
      if (viewVisibility != View.GONE) {
        view.startAnimation(localAnimation);
      }
    }
  }
}
