/*
 * On click, asks the held MiniPlaylistItem's callback to switch playing state to the opposite of
 * the selected flag fixed at construction; selected true leads to onPlayingChanged(false).
 */
package app.ui.binding;

import android.view.View;

import com.garrato.karaoke.ui.adapter.item.MiniPlaylistItem;

import kotlin.jvm.internal.Intrinsics;

public final class MiniPlaylistToggleClickListener implements View.OnClickListener {

    public final MiniPlaylistItem playlistItem;
    public final boolean selected;

    public MiniPlaylistToggleClickListener(MiniPlaylistItem playlistItem, boolean selected) {
        this.playlistItem = playlistItem;
        this.selected = selected;
    }

    @Override
    public final void onClick(View v) {
        MiniPlaylistItem playlistItem = this.playlistItem;
        boolean selected = this.selected;

        Intrinsics.checkNotNullParameter(playlistItem, "this$0");

        // The callback is read at click time; when it is null, the click does nothing.
        MiniPlaylistItem.Callback callback = playlistItem.callback;
        if (callback != null) {
            callback.onPlayingChanged(!selected);
        }
    }

}
