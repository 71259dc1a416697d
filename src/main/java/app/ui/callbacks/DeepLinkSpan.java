/*
 * Clickable text span for a DeepLinkText. A debounced click opens the post's deep link through
 * DeepLinks.Router using the clicked widget's context. When the span is drawn, its text is tinted
 * with the sky50 color resolved from the owning EllipsizedTextView.
 */
package app.ui.callbacks;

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

public final class DeepLinkSpan extends DebouncedClickSpan {
    public final DeepLinkText post;
    public final EllipsizedTextView view;

    public DeepLinkSpan(DeepLinkText post, EllipsizedTextView view) {
        super();
        this.post = post;
        this.view = view;
    }

    @Override
    public final void onDebouncedClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        String deepLink = post.getDeepLink();
        // A post without a deep link makes the click a no-op, so null is never parsed.
        if (deepLink != null) {
            String tag = DeepLinks.TAG;
            DeepLinks.Router.open(widget.getContext(), Uri.parse(deepLink), false, false);
        }
    }

    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "");
        EllipsizedTextView textView = view;
        Intrinsics.checkNotNullExpressionValue(textView, "updateDrawState");
        // Only the paint color is set here, and no superclass updateDrawState is called.
        ds.setColor(ViewUtils.getColor(textView, R.color.sky50));
    }
}
