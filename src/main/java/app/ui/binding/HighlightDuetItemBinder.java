/*
 * Kotlin Function0 that, when invoked, builds an ItemHighlightDuetBinding from an already inflated
 * HighlightDuetItem view. It looks up eight child views in a fixed order, each only after the
 * previous one was found, and passes them to the binding with the item as its root. If any lookup
 * returns null, it throws a NullPointerException naming the first missing id, so a layout that
 * lacks a view fails on the first bind rather than later when the field is used.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.binding.ItemHighlightDuetBinding;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.HighlightDuetItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.UsernameTextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class HighlightDuetItemBinder extends Lambda implements Function0 {
    public final HighlightDuetItem item;

    public HighlightDuetItemBinder(HighlightDuetItem item) {
        super(0);
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // id is updated before every lookup, so after a failure it holds exactly the view that was
        // not found; if btnDuet and icRanking are found but icTypeVideo is not, the message names
        // icTypeVideo.
        int id = R.id.btnDuet;
        ImageView btnDuet = (ImageView) ViewBindings.findChildViewById(item, R.id.btnDuet);
        if (btnDuet != null) {
            id = R.id.icRanking;
            ImageView icRanking = (ImageView) ViewBindings.findChildViewById(item, R.id.icRanking);
            if (icRanking != null) {
                id = R.id.icTypeVideo;
                ImageView icTypeVideo = (ImageView) ViewBindings.findChildViewById(item, R.id.icTypeVideo);
                if (icTypeVideo != null) {
                    id = R.id.rankingView;
                    FrameLayout rankingView = (FrameLayout) ViewBindings.findChildViewById(item, R.id.rankingView);
                    if (rankingView != null) {
                        id = R.id.rivThumbnail;
                        // Each result is cast to the type the binding expects; a view with the
                        // right id but a different class throws ClassCastException here rather
                        // than the NullPointerException below.
                        RoundedImageView rivThumbnail = (RoundedImageView) ViewBindings.findChildViewById(item, R.id.rivThumbnail);
                        if (rivThumbnail != null) {
                            id = R.id.txtName;
                            UsernameTextView txtName = (UsernameTextView) ViewBindings.findChildViewById(item, R.id.txtName);
                            if (txtName != null) {
                                id = R.id.txtRanking;
                                TextView txtRanking = (TextView) ViewBindings.findChildViewById(item, R.id.txtRanking);
                                if (txtRanking != null) {
                                    id = R.id.txtTitle;
                                    EllipsizedTextView txtTitle = (EllipsizedTextView) ViewBindings.findChildViewById(item, R.id.txtTitle);
                                    if (txtTitle != null) {
                                        return new ItemHighlightDuetBinding(
                                                item, btnDuet, icRanking, icTypeVideo, rankingView,
                                                rivThumbnail, txtName, txtRanking, txtTitle
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the fully qualified package:type/entry name, so the message points
        // straight at the layout id.
        String missingId = item.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
