/*
 * Callback a banner network uses to restart the fallback order or move on to the next network.
 */
package com.mivorio.dev355173.app410778;

import android.view.View;

/**
 * Listens to a banner network and moves it on to the next fallback network.
 */
public interface FallbackListener {

  void resetFallbackIndex();

  void showNextFallback(View parentBannerView);
}
