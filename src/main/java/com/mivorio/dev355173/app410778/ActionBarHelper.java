/*
 * Static helpers each screen calls to read its configured display options, apply them and a
 * background to its ActionBarSherlock bar, and answer the shared About item. applyActionBarStyle
 * guards setActionBarStyle, so a screen may pass a null bar or the unloaded value -1 without a
 * check of its own.
 */
package com.mivorio.dev355173.app410778;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

/**
 * The action bar's style and theme, and the items of the menu that every screen shares.
 */
final class ActionBarHelper
{
	/**
	 * Returns the action-bar style that the app is set up with: the bar's ActionBar.DISPLAY_* options.
	 */
	static int loadActionBarStyle(Activity activity)
	{
		return activity.getResources().getInteger(R.integer.action_bar_style);
	}

	/**
	 * Replaces every display flag at once, so any option missing from style is turned off.
	 */
	static void setActionBarStyle(ActionBar actionBar, int style)
	{
		actionBar.setDisplayOptions(style);
	}

	/**
	 * Does nothing for a missing bar or a style that has not been loaded (-1).
	 */
	static void applyActionBarStyle(ActionBar actionBar, int style)
	{
		if (actionBar != null && style != -1)
		{
			setActionBarStyle(actionBar, style);
		}
	}

	static void applyTheme(ActionBar actionBar, boolean homeAsUp, Drawable background)
	{
		actionBar.setBackgroundDrawable(background);
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
	}

	/**
	 * Handles the items of default_options_menu: About opens the about dialog, the screen's dialog 0.
	 *
	 * @return false for any other item
	 */
	static boolean handleMenuItem(Activity activity, MenuItem item)
	{
		if (item.getItemId() == R.id.about)
		{
			activity.showDialog(0);
			return true;
		}
		return false;
	}
}
