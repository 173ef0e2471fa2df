/*
 * WebChromeClient for its screen that answers each geolocation prompt at once from the activity's
 * geolocationEnabled field, read when the prompt comes, so a change to that field affects later
 * prompts.
 */
package com.mivorio.dev355173.app410778;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's request for the position with the screen's geolocationEnabled flag.
 */
final class Website239699ChromeClient extends WebChromeClient
{
	private final Website239699 activity;

	Website239699ChromeClient(Website239699 activity)
	{
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
	{
		// The answer is not remembered.
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
