/*
 * A clickable text span on the profile screen. A debounced click opens the configured appTncLink
 * in WebViewActivity, and the span is drawn underlined.
 */
package app.ui.callbacks;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;

import app.attribution.AppConfigHolder;
import app.media.DebouncedClickSpan;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileLinkSpan extends DebouncedClickSpan {
    public final ProfileActivity activity;

    public ProfileLinkSpan(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override // app.media.DebouncedClickSpan
    public final void onDebouncedClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // The activity serves as the context both for building the intent and for starting it.
        Context context = this.activity;
        String str = AppConfigHolder.AppLinks.appTncLink;
        // A null link falls back to an empty string, so the web view is launched either way.
        context.startActivity(WebViewActivity.IntentFactory.createIntent(context, str != null ? str : "", false));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // 8 is Paint.UNDERLINE_TEXT_FLAG. It is combined with the existing paint flags, since
        // setFlags replaces them.
        textPaint.setFlags(textPaint.getFlags() | 8);
    }
}
