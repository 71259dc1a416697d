/*
 * Builds a TrendingBeatItemBinding from five child views of a TrendingBeatItem, which also becomes
 * the binding root. invoke() looks the views up in order and casts each to its declared widget
 * type. On the first missing ID it throws a NullPointerException naming that resource, so later
 * views are never checked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.TrendingBeatItemBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.TrendingBeatItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.OutlineTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrendingBeatBinder extends Lambda<TrendingBeatItemBinding> implements Function0<TrendingBeatItemBinding> {
    public final TrendingBeatItem item;

    public TrendingBeatBinder(TrendingBeatItem trendingBeatItem) {
        super(0);
        this.item = trendingBeatItem;
    }

    @Override
    public final TrendingBeatItemBinding invoke() {
        // ID of the first missing view, set only on a failure branch.
        int i;
        // icoDuet is kept as a plain View, so any widget type passes, while the rank label must be
        // an OutlineTextView.
        View findView = ViewBindings.findChildViewById(this.item, R.id.icoDuet);
        if (findView != null) {
            RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(this.item, R.id.rivThumbnail);
            if (roundedImageView != null) {
                OutlineTextView outlineTextView = (OutlineTextView) ViewBindings.findChildViewById(this.item, R.id.txtRank);
                if (outlineTextView != null) {
                    EllipsizedTextView ellipsizedTextView = (EllipsizedTextView) ViewBindings.findChildViewById(this.item, R.id.txtTitle);
                    if (ellipsizedTextView != null) {
                        TextView textView = (TextView) ViewBindings.findChildViewById(this.item, R.id.txtViewer);
                        if (textView != null) {
                            // Argument order follows the lookups: root, duet icon, thumbnail,
                            // rank, title, then viewer count.
                            return new TrendingBeatItemBinding(this.item, findView, roundedImageView, outlineTextView, ellipsizedTextView, textView);
                        }
                        i = R.id.txtViewer;
                    } else {
                        i = R.id.txtTitle;
                    }
                } else {
                    i = R.id.txtRank;
                }
            } else {
                i = R.id.rivThumbnail;
            }
        } else {
            i = R.id.icoDuet;
        }
        // Example: a layout lacking both txtRank and txtViewer yields a message naming txtRank.
        String resourceName = this.item.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
