/*
 * Clickable text span that opens the deep link of a DeepLinkText through DeepLinks.Router. Its
 * text is drawn in the sky50 color resolved from the given EllipsizedTextView. Clicks arrive
 * through DebouncedClickSpan's onDebouncedClick.
 */
package app.ui.callbacks;

import android.content.Context;
import android.net.Uri;
import android.text.TextPaint;
import android.view.View;

import app.media.DebouncedClickSpan;
import app.media.DeepLinks;
import app.model2.DeepLinkText;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import kotlin.jvm.internal.Intrinsics;

public final class GenreLinkSpan extends DebouncedClickSpan {
    public final DeepLinkText link;
    public final EllipsizedTextView textView;

    public GenreLinkSpan(DeepLinkText link, EllipsizedTextView textView) {
        this.link = link;
        this.textView = textView;
    }

    @Override
    public final void onDebouncedClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        String it = link.getDeepLink();
        // A DeepLinkText whose getDeepLink() is null makes the click do nothing.
        if (it != null) {
            Context context = widget.getContext();
            String str = DeepLinks.scheme;
            DeepLinks.Router.open(context, Uri.parse(it), false, false);
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        EllipsizedTextView ellipsizedTextView = textView;
        Intrinsics.checkNotNullExpressionValue(ellipsizedTextView, "updateDrawState");
        // The color is resolved again on every draw-state update instead of being cached in the
        // span.
        ds.setColor(ViewUtils.getColor(ellipsizedTextView, R.color.sky50));
    }
}
