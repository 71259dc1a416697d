/*
 * Builds a BriefMediaItemBinding for a BriefMediaItem from the item itself and five required child
 * views found by ID. Each lookup runs only after the previous one succeeded, and i always holds
 * the ID of the lookup in progress. The first missing view therefore ends the chain, and its
 * resource name goes into a NullPointerException. Nothing is cached, so every invoke searches the
 * children again.
 */
package app.ui.binding;

import android.widget.ImageView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.BriefMediaItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;
import com.garrato.karaoke.ui.widget.textview.EllipsizedTextView;
import com.garrato.karaoke.ui.widget.textview.TagTextView;

import androidx.viewbinding.ViewBindings;
import app.binding.BriefMediaItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BriefMediaBinder extends Lambda implements Function0 {

    public final BriefMediaItem briefMediaItem;

    public BriefMediaBinder(BriefMediaItem briefMediaItem) {
        super(0);
        this.briefMediaItem = briefMediaItem;
    }

    @Override
    public final Object invoke() {
        BriefMediaItem briefMediaItem = this.briefMediaItem;

        int i = R.id.btnArrow;
        // The cast fails with ClassCastException if this ID belongs to a view that is not an
        // ImageView; a null result passes the cast and is caught by the check below.
        ImageView btnArrow = (ImageView) ViewBindings.findChildViewById(briefMediaItem, R.id.btnArrow);
        if (btnArrow != null) {
            i = R.id.rivThumbnail;
            RoundedImageView rivThumbnail = (RoundedImageView) ViewBindings.findChildViewById(briefMediaItem, R.id.rivThumbnail);
            if (rivThumbnail != null) {
                i = R.id.tagBeat;
                TagTextView tagBeat = (TagTextView) ViewBindings.findChildViewById(briefMediaItem, R.id.tagBeat);
                if (tagBeat != null) {
                    i = R.id.txtLyric;
                    EllipsizedTextView txtLyric = (EllipsizedTextView) ViewBindings.findChildViewById(briefMediaItem, R.id.txtLyric);
                    if (txtLyric != null) {
                        i = R.id.txtSongTitle;
                        EllipsizedTextView txtSongTitle = (EllipsizedTextView) ViewBindings.findChildViewById(briefMediaItem, R.id.txtSongTitle);
                        if (txtSongTitle != null) {
                            // Reached only when all five views were found; they are passed in
                            // lookup order after the root.
                            return new BriefMediaItemBinding(briefMediaItem, btnArrow, rivThumbnail, tagBeat, txtLyric, txtSongTitle);
                        }
                    }
                }
            }
        }
        String resourceName = briefMediaItem.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
