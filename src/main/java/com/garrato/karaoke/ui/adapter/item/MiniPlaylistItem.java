/*
 * Displays one record of a mini playlist and reports taps to a Callback. A tap on the row reports
 * onItemClicked, while a tap on the play button goes through a toggle listener built from the
 * current playing state. showSelected shows the selection frame and the play button together.
 * setPlaying updates the icon and rebuilds that listener, so the button stays in step with
 * playback only if setPlaying is called on each change.
 */
package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.garrato.karaoke.R;

import kotlin.LazyKt;
import kotlin.Lazy;

import app.binding.MiniPlaylistItemBinding;
import app.model2.KaraokeRecord;
import app.ui.binding.MiniPlaylistItemBinder;
import app.ui.binding.MiniPlaylistToggleClickListener;
import app.ui.view.ViewUtils;

/**
 * One record of the player's mini playlist: its thumbnail, a video mark, the selected frame and a
 * play/pause button.
 */
public final class MiniPlaylistItem extends FrameLayout {

    public interface Callback {
        void onItemClicked();

        void onPlayingChanged(boolean playing);
    }

    public Callback callback;

    /**
     * Holds the last value given to setPlaying, and is false until then.
     */
    private boolean playing;

    public final Lazy bindingLazy = LazyKt.lazy(new MiniPlaylistItemBinder(this));

    private MiniPlaylistItemBinding getBinding() {
        return (MiniPlaylistItemBinding) bindingLazy.getValue();
    }

    public MiniPlaylistItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // callback is read at click time, so it may be set after construction; with no callback
        // set, taps do nothing.
        setOnClickListener(v -> {
            if (callback != null) {
                callback.onItemClicked();
            }
        });
    }

    public final void bind(KaraokeRecord record) {
        MiniPlaylistItemBinding binding = getBinding();
        Glide.with(this).load(record.getImgThumbnail()).into(binding.rivThumbnail);
        // type 2 is a video record
        if (record.getType() == 2) {
            ViewUtils.show(binding.icoVideo);
        } else {
            ViewUtils.hide(binding.icoVideo);
        }
    }

    public final void showSelected(boolean selected) {
        MiniPlaylistItemBinding binding = getBinding();
        if (selected) {
            // The play button appears only with the selection frame, so only the selected record
            // offers play and pause.
            ViewUtils.show(binding.vieSelected);
            ViewUtils.show(binding.icoPlay);
        } else {
            ViewUtils.hide(binding.vieSelected);
            ViewUtils.hide(binding.icoPlay);
        }
    }

    public final boolean getPlaying() {
        return playing;
    }

    /** The button shows the action a tap performs, and its listener reports the opposite state. */
    public final void setPlaying(boolean playing) {
        this.playing = playing;
        MiniPlaylistItemBinding binding = getBinding();
        binding.icoPlay.setImageResource(playing ? R.drawable.ic_player_pause : R.drawable.ic_player_play);
        // A new listener replaces the old one on each call, so it always holds the state just set.
        binding.icoPlay.setOnClickListener(new MiniPlaylistToggleClickListener(this, playing));
    }
}
