/*
 * Relays a Google Mobile Ads load result to its InterstitialController. Both the success and the
 * failure callbacks report the event. A successful load also shows the controller's fullscreen
 * network, if one is set and loaded.
 */
package com.mivorio.dev355173.app410778;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {

  final InterstitialController controller;

  InterstitialAdListener(
      InterstitialController controller) {
    this.controller = controller;
  }

  @Override public final void onAdLoaded() {
    InterstitialController.onAdEvent(controller);
    // The null check and isLoaded guard mean show is called only on a network that reports ready.
    if (controller.fullscreenNetwork != null) {
      if (controller.fullscreenNetwork.isLoaded()) {
        controller.fullscreenNetwork.show();
      }
    }
  }

  @Override public final void onAdFailedToLoad(int error) {
    InterstitialController.onAdEvent(controller);
  }
}
