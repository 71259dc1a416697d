package com.garrato.karaoke.ui.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The player's list of records; it over-scrolls like the other lists.
 */
public class PlaylistRecyclerView extends OverScrollableRecyclerView {

    public PlaylistRecyclerView(Context context) {
        super(context);
    }

    public PlaylistRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
