/*
 * Builds a MiniPlaylistItemBinding for a MiniPlaylistItem from the item and four required child
 * views found by ID in a fixed, nested order. The first lookup that returns null stops the chain.
 * The ID then held in i is reported by resource name in a NullPointerException. Every invoke
 * searches again and returns a new binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.MiniPlaylistItem;
import com.garrato.karaoke.ui.widget.imageview.RoundedImageView;

import androidx.viewbinding.ViewBindings;
import app.binding.MiniPlaylistItemBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MiniPlaylistItemBinder extends Lambda implements Function0 {

    public final MiniPlaylistItem miniPlaylistItem;

    public MiniPlaylistItemBinder(MiniPlaylistItem miniPlaylistItem) {
        super(0);
        this.miniPlaylistItem = miniPlaylistItem;
    }

    @Override
    public final Object invoke() {
        MiniPlaylistItem miniPlaylistItem = this.miniPlaylistItem;

        int i = R.id.icoPlay;
        ImageView icoPlay = (ImageView) ViewBindings.findChildViewById(miniPlaylistItem, R.id.icoPlay);
        if (icoPlay != null) {
            i = R.id.icoVideo;
            // icoVideo and vieSelected are plain Views, so only icoPlay and rivThumbnail are cast.
            View icoVideo = ViewBindings.findChildViewById(miniPlaylistItem, R.id.icoVideo);
            if (icoVideo != null) {
                i = R.id.rivThumbnail;
                RoundedImageView rivThumbnail = (RoundedImageView) ViewBindings.findChildViewById(miniPlaylistItem, R.id.rivThumbnail);
                if (rivThumbnail != null) {
                    i = R.id.vieSelected;
                    View vieSelected = ViewBindings.findChildViewById(miniPlaylistItem, R.id.vieSelected);
                    if (vieSelected != null) {
                        return new MiniPlaylistItemBinding(miniPlaylistItem, icoPlay, icoVideo, rivThumbnail, vieSelected);
                    }
                }
            }
        }
        // For example, a missing rivThumbnail leaves i at R.id.rivThumbnail for this message.
        String resourceName = miniPlaylistItem.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
