/*
 * Stand-in for the Google Mobile Ads SDK's AdListener. The SDK is not served by the registries
 * here, and ad services are not rebuilt: this holds only the two callbacks that the app's
 * InterstitialAdListener overrides, and does nothing.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

  /** Called when an ad has loaded. */
  public void a() {
  }

  public void onAdFailedToLoad(int error) {
  }
}
