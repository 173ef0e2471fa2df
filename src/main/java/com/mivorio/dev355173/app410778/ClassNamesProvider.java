/*
 * Returns an array of class names for a given Context.
 */
package com.mivorio.dev355173.app410778;

import android.content.Context;

public interface ClassNamesProvider {
    String[] getClassNamesArray(Context context);
}
