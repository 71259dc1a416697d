/*
 * Creates a TopTrendingBeatItemBinding for a TopTrendingBeatItem view when invoked, by finding ten
 * required children one after another. Each lookup is nested inside the success of the previous
 * one. A missing child therefore stops all later lookups, and the method throws
 * NullPointerException naming it. On success, the item itself becomes the binding's root and every
 * child is passed on in the order it was found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.TopTrendingBeatItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;

import app.binding.TopTrendingBeatItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopTrendingBeatItemBinder extends Lambda implements Function0 {

    public final TopTrendingBeatItem item;

    public TopTrendingBeatItemBinder(TopTrendingBeatItem topTrendingBeatItem) {
        // Arity 0, matching Function0.
        super(0);
        this.item = topTrendingBeatItem;
    }

    @Override
    public final Object invoke() {
        TopTrendingBeatItem topTrendingBeatItem = this.item;
        // i is set before each lookup, so a null from findChildViewById stops the chain and throws
        // NullPointerException naming the id that failed. Adding a view means adding a step in the
        // same pattern and a matching argument to the binding constructor.
        int i = R.id.btnSing;
        // Each cast throws ClassCastException if the found child is of a different view type, so
        // the layout's types and these casts must agree.
        TextView textView = (TextView) ViewBindings.findChildViewById(topTrendingBeatItem, R.id.btnSing);
        if (textView != null) {
            i = R.id.icoDuet;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(topTrendingBeatItem, R.id.icoDuet);
            if (imageView != null) {
                i = R.id.rivThumbnail;
                // rivThumbnail is a RoundedImageView, kept apart from the ImageView found for
                // icoDuet.
                RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(topTrendingBeatItem, R.id.rivThumbnail);
                if (roundedImageView != null) {
                    i = R.id.tagBeat1;
                    // tagBeat1 and tagBeat2 are both TagTextViews, so only their argument order
                    // tells them apart in the binding.
                    TagTextView tagTextView = (TagTextView) ViewBindings.findChildViewById(topTrendingBeatItem, R.id.tagBeat1);
                    if (tagTextView != null) {
                        i = R.id.tagBeat2;
                        TagTextView tagTextView2 = (TagTextView) ViewBindings.findChildViewById(topTrendingBeatItem, R.id.tagBeat2);
                        if (tagTextView2 != null) {
                            i = R.id.tagMore;
                            // tagMore, txtRank and txtSingCount are plain TextViews, so swapping
                            // their arguments would still compile but would bind the wrong views.
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(topTrendingBeatItem, R.id.tagMore);
                            if (textView2 != null) {
                                i = R.id.txtRank;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(topTrendingBeatItem, R.id.txtRank);
                                if (textView3 != null) {
                                    i = R.id.txtSingCount;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(topTrendingBeatItem, R.id.txtSingCount);
                                    if (textView4 != null) {
                                        i = R.id.txtSongTitle;
                                        // txtSongTitle is the only EllipsizedTextView among the
                                        // children.
                                        EllipsizedTextView ellipsizedTextView = (EllipsizedTextView) ViewBindings.findChildViewById(topTrendingBeatItem, R.id.txtSongTitle);
                                        if (ellipsizedTextView != null) {
                                            i = R.id.vieIndicator;
                                            // vieIndicator is kept as a plain View, with no cast.
                                            View findRequiredView = ViewBindings.findChildViewById(topTrendingBeatItem, R.id.vieIndicator);
                                            if (findRequiredView != null) {
                                                // Eleven arguments: the root, then the ten children
                                                // in lookup order.
                                                return new TopTrendingBeatItemBinding(topTrendingBeatItem, textView, imageView, roundedImageView, tagTextView, tagTextView2, textView2, textView3, textView4, ellipsizedTextView, findRequiredView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that id.
        String resourceName = topTrendingBeatItem.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
