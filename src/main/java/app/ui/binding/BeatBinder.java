/*
 * Builds a BeatItemBinding from the child views of a BeatItem, which is both the root searched for
 * each view and the root stored in the binding. invoke() looks up ten children by ID in a fixed
 * order and casts each one to its widget type. It passes them all to the binding constructor only
 * when every one is found. The first lookup that returns null ends the chain, its ID is kept, and
 * a NullPointerException naming that resource is thrown, so a layout missing several views reports
 * only the earliest one in this order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import databinding.BeatItemBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.BeatItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extends the Kotlin Lambda base with arity 0, so an instance can be passed wherever a no-argument
 * Function0 that produces the binding is expected.
 */
public final class BeatBinder extends Lambda<BeatItemBinding> implements Function0<BeatItemBinding> {
    /**
     * Root view searched by every lookup, and the source of the Resources used for the error
     * message.
     */
    public final BeatItem item;

    public BeatBinder(BeatItem beatItem) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.item = beatItem;
    }

    @Override
    public final BeatItemBinding invoke() {
        // Holds the ID of the first view found missing; every failing branch assigns it before
        // falling through to the throw, so it is always set when read.
        int i;
        // Each cast assumes the layout declares that ID with the matching widget type; a view of
        // another type would throw ClassCastException instead of the missing-view error.
        TextView textView = (TextView) ViewBindings.findChildViewById(this.item, R.id.btnSing);
        if (textView != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(this.item, R.id.icoDuet);
            if (imageView != null) {
                RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(this.item, R.id.rivThumbnail);
                if (roundedImageView != null) {
                    TagTextView tagTextView = (TagTextView) ViewBindings.findChildViewById(this.item, R.id.tagBeat);
                    if (tagTextView != null) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(this.item, R.id.txtRank);
                        if (textView2 != null) {
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(this.item, R.id.txtSingCount);
                            if (textView3 != null) {
                                EllipsizedTextView ellipsizedTextView = (EllipsizedTextView) ViewBindings.findChildViewById(this.item, R.id.txtSongTitle);
                                if (ellipsizedTextView != null) {
                                    EllipsizedTextView ellipsizedTextView2 = (EllipsizedTextView) ViewBindings.findChildViewById(this.item, R.id.txtTone);
                                    if (ellipsizedTextView2 != null) {
                                        // The indicator and spark views are kept as plain Views,
                                        // so any widget type is accepted for these two IDs.
                                        View findView = ViewBindings.findChildViewById(this.item, R.id.vieIndicator);
                                        if (findView != null) {
                                            View findView2 = ViewBindings.findChildViewById(this.item, R.id.vieSpark);
                                            if (findView2 != null) {
                                                // Argument order must match the BeatItemBinding
                                                // constructor: the root first, then the views in
                                                // lookup order.
                                                return new BeatItemBinding(this.item, textView, imageView, roundedImageView, tagTextView, textView2, textView3, ellipsizedTextView, ellipsizedTextView2, findView, findView2);
                                            }
                                            i = R.id.vieSpark;
                                        } else {
                                            i = R.id.vieIndicator;
                                        }
                                    } else {
                                        i = R.id.txtTone;
                                    }
                                } else {
                                    i = R.id.txtSongTitle;
                                }
                            } else {
                                i = R.id.txtSingCount;
                            }
                        } else {
                            i = R.id.txtRank;
                        }
                    } else {
                        i = R.id.tagBeat;
                    }
                } else {
                    i = R.id.rivThumbnail;
                }
            } else {
                i = R.id.icoDuet;
            }
        } else {
            i = R.id.btnSing;
        }
        // getResourceName turns the numeric ID into its package:type/name form for a readable
        // message; for example, a layout lacking both txtTone and vieSpark reports txtTone,
        // because txtTone is checked first.
        String resourceName = this.item.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
