/*
 * Turns the name of a colour resource into the drawable that serves as an action-bar background.
 */
package com.mivorio.dev355173.app410778;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Finds an action-bar theme among the app's resources by its name.
 */
final class ThemeHelper
{
	/**
	 * Returns the named theme's action-bar background, the colour resource of that name.
	 */
	Drawable resolve(Context context, String name)
	{
		Resources resources = context.getResources();
		// getIdentifier gives 0 when no colour has that name, and getDrawable then throws
		// Resources.NotFoundException.
		return resources.getDrawable(resources.getIdentifier(name, "color", context.getPackageName()));
	}
}
