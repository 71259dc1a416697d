package com.garrato.karaoke.ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The small playlist strip of the suggested-playlist popup. */
public final class MiniPlaylistRecyclerView extends RecyclerView {
    public MiniPlaylistRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
