/*
 * Pushes new lyric data to one karaoke record's row in the feed list. While the list is idle, it
 * finds the first row of view type 0 whose record id matches and sends a partial change with a
 * "lyric" payload carrying the position and data. If no row matches, nothing happens. While the
 * list is scrolling, the same values go to a FeedRefreshCallback, which runs once scrolling stops.
 */
package app.feed;

import app.error.AppUtils;
import app.model2.KaraokeRecord;
import app.ui.adapter.FeedAdapter;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.fragment.FeedForUFragment;
import com.garrato.karaoke.ui.widget.recyclerview.PlaylistRecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class LyricUpdateTask implements Runnable {
    public final PlaylistRecyclerView recyclerView;
    public final FeedForUFragment fragment;
    public final String recordId;
    public final int position;
    public final String lyricData;

    public LyricUpdateTask(PlaylistRecyclerView recyclerView, FeedForUFragment fragment, String recordId, int position, String lyricData) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
        this.recordId = recordId;
        this.position = position;
        this.lyricData = lyricData;
    }

    @Override
    public final void run() {
        PlaylistRecyclerView listView = this.recyclerView;
        FeedForUFragment feedFragment = this.fragment;
        String recordId = this.recordId;
        int position = this.position;
        String lyricData = this.lyricData;
        // Update the matching record right away only while the list is idle
        if (listView.getScrollState() == 0) {
            FeedAdapter adapter = feedFragment.getAdapter();
            int i = 0;
            for (int itemCount = adapter.getItemCount(); i < itemCount; i++) {
                // The view type is tested first, so the cast to KaraokeRecord is applied only to
                // rows of type 0.
                if (adapter.getItemViewType(i) == 0 && Intrinsics.areEqual(((KaraokeRecord) adapter.getItem(i)).getRecordId(), recordId)) {
                    adapter.notifyItemChanged(i, AppUtils.listOfElements("lyric", position, lyricData));
                    return;
                }
            }
            return;
        }
        ViewUtils.runWhenScrollIdle(listView, new FeedRefreshCallback(feedFragment, recordId, position, lyricData));
    }
}
