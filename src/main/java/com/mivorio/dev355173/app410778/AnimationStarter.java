/*
 * Runnable that starts a view's animation after a delay. It holds the view weakly, so a pending
 * post does not keep the view alive, and it does nothing if the view was collected or is GONE.
 */
package com.mivorio.dev355173.app410778;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {

  private final WeakReference<View> viewRef;
  private final Animation animation;

  public AnimationStarter(View view, Animation animation) {
    this.viewRef = new WeakReference<>(view);
    this.animation = animation;
  }

  @Override
  public final void run() {
    final View view = viewRef.get();
    if ((view != null) && (animation != null)) {
      // The visibility may have changed while the animation was pending.
      if (view.getVisibility() != View.GONE) {
        view.startAnimation(animation);
      }
    }
  }
}
