/*
 * Builds the about dialog. It inflates the layout inside a themed context and fills each optional
 * text view with a formatted string resource. It hides the views this build does not use, calls
 * AnalyticsTracker.trackAboutDialog, and wraps the view in an AlertDialog with a single OK button.
 * Every findViewById result is null-checked, so a layout that lacks any of these ids still yields
 * a dialog. create only builds the dialog; the caller must show it.
 */
package com.mivorio.dev355173.app410778;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

/**
 * An about dialog that shows application information.
 */
final class AboutDialog {

  /** Creates an AboutDialog and returns it as an AlertDialog instance. */
  static AlertDialog create(Context context) {

    // The app name string is the format argument, so the title always names the app from
    // resources.
    final String dialogTitle =
        context.getString(R.string.about_dialog_title, context.getString(R.string.app_name));

    // The same themed wrapper inflates the content and backs the builder, so the content and the
    // dialog frame both use the R.style.AboutDialog theme.
    final ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.AboutDialog);

    final View aboutHolder = View.inflate(wrapper, R.layout.about_dialog, null);

    final TextView appVersion = (TextView) aboutHolder.findViewById(R.id.app_version);
    if (appVersion != null) {
      // Html.fromHtml lets the version string resource carry markup; getAppVersion supplies an
      // empty string when the package lookup fails.
      appVersion.setText(Html.fromHtml(
          context.getString(R.string.about_dialog_app_version, getAppVersion(context))));
    }

    final TextView appDeveloper = (TextView) aboutHolder.findViewById(R.id.app_developer);
    if (appDeveloper != null) {
      // LinkMovementMethod makes the anchor in the developer text respond to taps; without it the
      // link is drawn but does nothing when tapped.
      appDeveloper.setMovementMethod(LinkMovementMethod.getInstance());
      appDeveloper.setText(Html.fromHtml(context.getString(R.string.about_dialog_developed_by,
          "<b><a href=\"http://www.developer.example/profiles/sampledev\">sampledev</a></b>")));
      // The view is forced visible here, whatever visibility the layout gives it.
      appDeveloper.setVisibility(View.VISIBLE);
    }

    final TextView buildVersion = (TextView) aboutHolder.findViewById(R.id.build_version);
    if (buildVersion != null) {
      // The build label is a fixed string passed as the format argument, not read from the
      // package.
      buildVersion
          .setText(context.getString(R.string.about_dialog_build_version, "4.2.0/319"));
    }

    final TextView copyright = (TextView) aboutHolder.findViewById(R.id.copyright);
    if (copyright != null) {
      copyright.setText(context.getString(R.string.about_dialog_copyright, "2015"));
    }

    // One listener instance is shared by the logo and banner images, so tapping either one has the
    // same effect.
    final MivorioLinkListener mivorioLinkListener = new MivorioLinkListener(context);

    final View separator = aboutHolder.findViewById(R.id.about_separator);
    if (separator != null) {
      // The separator, custom text and analytics notice are hidden, so the layout can keep them
      // without showing them.
      separator.setVisibility(View.GONE);
    }

    final TextView poweredByMivorio = (TextView) aboutHolder.findViewById(R.id.about_mivorio);
    if (poweredByMivorio != null) {
      // Like the developer line, the blurb needs LinkMovementMethod for its anchor to be tappable.
      poweredByMivorio.setMovementMethod(LinkMovementMethod.getInstance());
      poweredByMivorio.setText(Html.fromHtml(context
          .getString(R.string.about_dialog_mivorio_blurb, "<b><a href=\"http://www.developer.example/profiles/sampledev\">Mivorio</a></b>")));
    }

    final View mivorioLogoImage = aboutHolder.findViewById(R.id.mivorio_logo);
    if (mivorioLogoImage != null) {
      mivorioLogoImage.setOnClickListener(mivorioLinkListener);
    }

    final View mivorioBannerImage = aboutHolder.findViewById(R.id.mivorio_banner);
    if (mivorioBannerImage != null) {
      mivorioBannerImage.setOnClickListener(mivorioLinkListener);
    }

    final TextView customTextView = (TextView) aboutHolder.findViewById(R.id.custom_text);
    if (customTextView != null) {
      customTextView.setVisibility(View.GONE);
    }
    AnalyticsTracker
        .trackAboutDialog();

    final View analyticsNotice = aboutHolder.findViewById(R.id.analytics_notice);
    if (analyticsNotice != null) {
      analyticsNotice.setVisibility(View.GONE);
    }

    // The OK button has a null listener, so tapping it only dismisses the dialog.
    return new AlertDialog.Builder(wrapper)
        .setTitle(dialogTitle)
        .setView(aboutHolder)
        .setPositiveButton(android.R.string.ok, null)
        .setIcon(R.drawable.ic_launcher_icon)
        .create();
  }

  /**
   * Reads versionName for this app's own package from the PackageManager; on NameNotFoundException
   * the empty initial value is returned.
   */
  private static String getAppVersion(Context context) {
    String result = "";
    try {
      result = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionName;
    } catch (PackageManager.NameNotFoundException e) {

    }
    return result;
  }

}
