/*
 * Banner slot without an ad: it never reports a shown view or a load, and its layout id 0 names no
 * resource.
 */
package com.mivorio.dev355173.app410778;

import android.view.View;

/**
 * Do nothing implementation for backfill or fallback ad network slots.
 */
public final class TwelfthAdNetwork extends AdNetworkBase {

  @Override protected final boolean isViewShown(final View view) {
    return false;
  }

  @Override protected final boolean isLoaded() {
    return false;
  }

  @Override protected final int getLayoutId() {
    return 0;
  }
}
