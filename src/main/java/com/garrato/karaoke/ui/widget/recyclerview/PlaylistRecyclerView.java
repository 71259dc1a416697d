package com.garrato.karaoke.ui.widget.recyclerview;

import java.util.Collections;

import androidx.recyclerview.widget.RecyclerView;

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

    /** Sends the pause payload to every row, as the scroller does for the rows beside the current one. */
    public final void pauseAll() {
        notifyRows("pause");
    }

    /** Sends the resume payload to every row. */
    public final void resumeAll() {
        notifyRows("resume");
    }

    private void notifyRows(String code) {
        RecyclerView.Adapter<?> adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyItemRangeChanged(0, adapter.getItemCount(), Collections.singletonList(code));
        }
    }
}
