/*
 * Shows one web page screen inside an action-bar activity. onCreate styles the action bar, sets up
 * the WebView with JavaScript, DOM storage, databases, zoom and the Website239696 chrome, view and
 * download clients, and then chooses what to load. The lifecycle callbacks keep the WebView,
 * CookieSyncManager and AdManager in step, and the back key walks WebView history before it leaves
 * the activity. onCreateOptionsMenu stores the refresh item so that showProgress and hideProgress
 * can swap a spinner in and out. If progressVisible is already set when the menu is built, the
 * spinner shows from the start.
 */
package com.mivorio.dev355173.app410778;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website239696 extends SherlockActivity
{
	private static ThemeHelper themeHelper = new ThemeHelper();
	/**
	 * -1 means the style has not been loaded yet. onCreate replaces it with the stored style, and
	 * onStart applies that same value again each time the activity becomes visible.
	 */
	int actionBarStyle = -1;
	private int someStyle = -1;
	boolean someFlag = false;
	WebView webView;
	boolean progressVisible = false;
	private MenuItem refreshItem;
	boolean geolocationEnabled = false;
	/**
	 * This one switch drives four WebView zoom and viewport settings in onCreate. Nothing in this
	 * class changes it, so zoom and the wide viewport stay on.
	 */
	private boolean zoomEnabled = true;

    // Calls a no-argument WebView method by name, ignoring it if unavailable
    private void invokeWebViewMethod(String methodName)
    {
        if (webView != null)
        {
            Method method;
            try
            {
                // The method is found by reflection, so on a WebView without it the call returns
                // through the NoSuchMethodException branch. An exception thrown inside the method
                // arrives wrapped in InvocationTargetException and is dropped as well.
                method = WebView.class.getMethod(methodName);
                method.invoke(webView);
            }
            catch (NoSuchMethodException e)
            {
            }
            catch (IllegalAccessException e)
            {
            }
            catch (InvocationTargetException e)
            {
            }
        }
    }

	protected final void showProgress()
	{
		if (refreshItem != null)
		{
			// This has no effect until onCreateOptionsMenu has stored refreshItem. hideProgress
			// restores the normal icon by clearing the action view.
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgress()
	{
		if (refreshItem != null)
		{
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed()
	{
		AdManager.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
setContentView(R.layout.website239696);

		// Apply the selected theme
		if (actionBarStyle == -1)
		{
			actionBarStyle = ActionBarHelper.loadActionBarStyle(this);
		}
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null)
		{
			ActionBarHelper.applyTheme(actionBar, false, themeHelper.resolve(this, "classic"));
			ActionBarHelper.setActionBarStyle(actionBar, actionBarStyle);
		}
		
		// CookieSyncManager.getInstance() needs this instance. onResume and onPause call it to
		// start and stop syncing.
		CookieSyncManager.createInstance(this);

        webView = (WebView) this.findViewById(R.id.webView1);
        webView.setWebChromeClient(new Website239696ChromeClient(this));
		if (geolocationEnabled)
		{
			webView.getSettings().setGeolocationEnabled(true);
		}
        webView.setWebViewClient(new Website239696WebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
		// Above ECLAIR_MR1 (7) means API level 8 or later, where setPluginState exists.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
		{
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        // Add download listener
        webView.setDownloadListener(new Website239696DownloadListener(this));

        String page = "";
        Intent i = getIntent();
		if (i != null)
		{
			page = i.getStringExtra("com.mivorio.dev355173.app410778.NAVIGATION_PAGE");
		}
		if (page != null && !page.equals(""))
		{
	        webView.loadUrl("file:///android_asset/Website239696" + page);
		}
		else if (savedInstanceState != null)
		{
		    webView.restoreState(savedInstanceState);
		}
		else
		{
	        webView.loadUrl(getString(R.string.Website239696_webview_content));
		}		    

		LinearLayout layout = (LinearLayout)findViewById(R.id.contentLayout);
		AdManager.showWithDirection(this, layout, SlideDirection.NONE);

		AnalyticsTracker.trackScreen(this);
    }

    @Override
    protected Dialog onCreateDialog(int id)
    {
        Dialog dialog;
        switch (id)
        {
            case 0:
            	// Dialog id 0 builds the About dialog, and every other id falls back to the
            	// platform default.
            	dialog = AboutDialog.create(this);
                break;
            default:
                dialog = super.onCreateDialog(id);
                break;
        }
        return dialog;
    }

    @Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		inflater.inflate(R.menu.default_options_menu, menu);

		// Save reference to the Refresh menu item so we can animate the icon
		this.refreshItem = menu.findItem(R.id.refresh);

		// The refresh menu item may not initially be known to the system. This occurs if the options menu is not displayed when the progress indicator is hidden.
		if (progressVisible)
		{
			showProgress();
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy()
	{
		AdManager.onActivityDestroyed(this);
		super.onDestroy();
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // While the WebView has history, the back key is consumed and steps to the previous page.
        // Only at the first page does the key reach the activity, whose onBackPressed notifies
        // AdManager before finishing.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
        {
        	webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Refresh is reported as handled even when webView is null. Other items go first to
		// ActionBarHelper and reach the superclass only if it declines them.
		boolean handled = true;
		switch (item.getItemId())
		{
			case R.id.refresh:
				if (webView != null)
				{
					webView.reload();
				}
				break;
			default:
				handled = ActionBarHelper.handleMenuItem(this, item);
				if (!handled)
				{
					handled = super.onOptionsItemSelected(item);
				}
				break;
		}
		return handled;
	}

	@Override
	protected void onPause()
	{
		AdManager.closeAd();
		AdManager.init(this);
		super.onPause();

        // The WebView is paused before cookie syncing stops. onResume resumes the WebView and
        // restarts syncing in the same order.
        invokeWebViewMethod("onPause");

		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
	    super.onPrepareDialog(id, dialog);
	}

    @Override
	protected void onResume()
	{
		super.onResume();

        invokeWebViewMethod("onResume");

		CookieSyncManager.getInstance().startSync();

        // Inform the ad manager which activity is resuming
        AdManager.onActivityResumed(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
	    super.onSaveInstanceState(outState);
	    // The WebView history goes into the same bundle that onCreate passes to restoreState when
	    // no page extra is given.
	    webView.saveState(outState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		AdManager.handleBackPress(this);
		ActionBarHelper.applyActionBarStyle(getSupportActionBar(), actionBarStyle);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		AdManager.onStop();
	}
}
