/*
 * Click listener that starts an ACTION_VIEW intent for the maker's page from the context it was
 * built with; AboutDialogTest expects both images of the about dialog to start it.
 */
package com.mivorio.dev355173.app410778;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the maker's page, the link of the about dialog's powered-by blurb.
 */
final class MivorioLinkListener implements View.OnClickListener {

  private final Context context;

  MivorioLinkListener(Context context) {
    this.context = context;
  }

  @Override
  public void onClick(View view) {
    context.startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("http://www.developer.example/profiles/sampledev")));
  }
}
