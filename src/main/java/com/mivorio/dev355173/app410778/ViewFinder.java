/*
 * Static wrapper over View.findViewById, which searches the parent and all of its descendants.
 */
package com.mivorio.dev355173.app410778;

import android.view.View;

final class ViewFinder {

  /**
   * Returns the view under the parent whose id is the key, or null when there is none.
   */
  static View findView(View parent, int key) {
    return parent.findViewById(key);
  }
}
