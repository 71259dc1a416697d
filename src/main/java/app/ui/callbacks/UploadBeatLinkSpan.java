/*
 * Clickable span that opens the app's terms link, read from AppConfigHolder.AppLinks. Links on the
 * app's own host open in WebViewActivity, and all others go to whichever app handles ACTION_VIEW.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import app.attribution.AppConfigHolder;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import com.garrato.karaoke.ui.activity.UploadBeatActivity;
import com.garrato.karaoke.ui.activity.WebViewActivity;

public final class UploadBeatLinkSpan extends ClickableSpan {
    public final UploadBeatActivity activity;

    public UploadBeatLinkSpan(UploadBeatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Context context = activity;
        String link = AppConfigHolder.AppLinks.appTncLink;
        if (context == null) return;
        // A null or empty link makes the click do nothing, so no Uri is parsed from it.
        if (link == null || StringUtils.isEmpty(link)) return;
        Uri uri = Uri.parse(link);
        Intent intent;
        // Links on the app's own host open in the in-app web view
        if (Intrinsics.areEqual(uri.getHost(), "links.example")) {
            intent = WebViewActivity.IntentFactory.createIntent(context, link, false);
        } else {
            // If no installed app can handle the URI, startActivity throws
            // ActivityNotFoundException.
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        context.startActivity(intent);
    }
}
