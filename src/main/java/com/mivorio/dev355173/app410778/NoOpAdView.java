package com.mivorio.dev355173.app410778;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * No-op implementation of AdNetworkBase
 */
public final class NoOpAdView extends AdNetworkBase {

    @Override
    protected int getLayoutId() {
        // No layout, so this view inflates nothing for a banner.
        return 0;
    }

    @Override
    public View createView(final LayoutInflater layoutInflater) {
        // NOOP
        return null;
    }

    @Override
    protected boolean isLoaded() {
        return false;
    }

    /**
     * Always false, so callers report that no ad is showing.
     */
    @Override
    public boolean show(final Activity activity, final ViewGroup container, final SlideDirection slideDirection) {
        // NOOP
        return false;
    }

    @Override
    protected boolean isViewShown(final View view) {
        // NOOP
        return false;
    }
}
