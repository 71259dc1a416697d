package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import app.attribution.AppConfigHolder;
import text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.WebViewActivity;

/**
 * Clickable span on the policy phrase of the create-half-duet dialog; opens
 * AppConfigHolder.Settings.policyUrl like the other link spans.
 */
public final class HalfDuetPolicySpan extends ClickableSpan {
    public final ProfileActivity activity;

    public HalfDuetPolicySpan(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Context context = activity;
        String link = AppConfigHolder.Settings.policyUrl;
        // A missing or empty link makes the click do nothing.
        if (context == null || link == null || StringUtils.isEmpty(link)) return;
        Uri uri = Uri.parse(link);
        Intent intent;
        if (Intrinsics.areEqual(uri.getHost(), "links.example")) {
            intent = WebViewActivity.IntentFactory.createIntent(context, link, false);
        } else {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        context.startActivity(intent);
    }
}
