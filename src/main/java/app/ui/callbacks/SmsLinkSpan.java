/*
 * A clickable span on the SMS information screen that opens the configured terms link and draws
 * its text in the theme's bold font. A click goes to the in-app web view when the link's host
 * equals the one checked here, and otherwise to a system VIEW intent. The typeface is resolved
 * from the theme again on each draw state update.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.SMSInformationActivity;
import com.garrato.karaoke.ui.activity.WebViewActivity;

import app.attribution.AppConfigHolder;
import app.binding.ProfileWaitDuetBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;
import text.StringUtils;

public final class SmsLinkSpan extends ClickableSpan {
    public final SMSInformationActivity activity;

    public SmsLinkSpan(SMSInformationActivity sMSInformationActivity) {
        super();
        this.activity = sMSInformationActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        Intent intent;
        Context context = this.activity;
        String str = AppConfigHolder.AppLinks.appTncLink;
        // Nothing happens if the activity is missing or the link is unset or blank, so no activity
        // is started without a usable link.
        if (context != null && !(str == null || StringUtils.isBlank(str))) {
            Uri parse = Uri.parse(str);
            if (Intrinsics.areEqual(parse.getHost(), "links.example")) {
                intent = WebViewActivity.IntentFactory.createIntent(context, str, false);
            } else {
                // startActivity throws ActivityNotFoundException if no installed app handles this
                // VIEW intent.
                intent = new Intent("android.intent.action.VIEW", parse);
            }
            context.startActivity(intent);
        }
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Typeface typeface;
        // The context comes from the policy text view in the activity's binding, which is cast to
        // the wait-duet binding type; a binding of another type throws ClassCastException.
        Context context = ((ProfileWaitDuetBinding) this.activity.getBinding3()).txtPolicy.getContext();
        if (context != null) {
            TypedValue typedValue = new TypedValue();
            // The bold attribute resolves to a font resource id, which ResourcesCompat loads. With
            // a null context the paint gets a null typeface, which is the default font.
            context.getTheme().resolveAttribute(R.attr.fontBold, typedValue, true);
            typeface = ResourcesCompat.getFont(context, typedValue.resourceId);
        } else {
            typeface = null;
        }
        textPaint.setTypeface(typeface);
    }
}
