/*
 * Starts an ACTION_VIEW intent for each download's URL from its screen and ignores the user agent,
 * disposition, MIME type and length; with no app for the URL, startActivity throws
 * ActivityNotFoundException.
 */
package com.mivorio.dev355173.app410778;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to the system, as an ACTION_VIEW intent for its URL.
 */
final class Website239698DownloadListener implements DownloadListener
{
	private final Website239698 activity;

	Website239698DownloadListener(Website239698 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength)
	{
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
