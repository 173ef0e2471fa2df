/*
 * Calls a network receives for each activity it serves, on start, on resume and on destroy, each
 * with that activity.
 */
package com.mivorio.dev355173.app410778;

import android.app.Activity;

/**
 * Activity lifecycle hooks of an ad network that is not a banner slot.
 */
interface NetworkLifecycle {

  void onActivityStarted(Activity activity);

  void onActivityResumed(Activity activity);

  void onActivityDestroyed(Activity activity);
}
