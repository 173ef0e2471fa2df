/*
 * Mirrors page loading onto its screen: onPageStarted sets progressVisible and calls showProgress,
 * and onPageFinished clears it and calls hideProgress.
 */
package com.mivorio.dev355173.app410778;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the screen's WebView (the default for a WebView with a client) and shows the
 * refresh item's progress while a page loads.
 */
final class Website239699WebViewClient extends WebViewClient
{
	private final Website239699 activity;

	Website239699WebViewClient(Website239699 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		// The flag is updated before the show or hide call, so the activity's state already
		// matches when that call runs.
		activity.progressVisible = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		activity.progressVisible = false;
		activity.hideProgress();
	}
}
