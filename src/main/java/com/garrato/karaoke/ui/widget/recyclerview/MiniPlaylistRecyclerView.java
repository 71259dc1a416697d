package com.garrato.karaoke.ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

/** The small playlist strip of the suggested-playlist popup, a playlist list like the player's. */
public final class MiniPlaylistRecyclerView extends PlaylistRecyclerView {
    public MiniPlaylistRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
