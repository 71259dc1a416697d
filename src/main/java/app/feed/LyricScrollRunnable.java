/*
 * Pushes loaded lyric data into the matching row of the following feed. When the list is idle, it
 * finds the first record row with the given id and notifies that row with a lyric payload. While
 * the list is scrolling, it hands the same data to a PendingLyricUpdate to be applied later.
 */
package app.feed;

import app.error.AppUtils;
import app.model2.KaraokeRecord;
import app.ui.adapter.FeedAdapter;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.fragment.FeedFollowingFragment;
import com.garrato.karaoke.ui.widget.recyclerview.PlaylistRecyclerView;

public final class LyricScrollRunnable implements Runnable {
    public final PlaylistRecyclerView recyclerView;
    public final FeedFollowingFragment fragment;
    public final String recordId;
    public final int offset;
    public final String lyricData;

    public LyricScrollRunnable(PlaylistRecyclerView playlistRecyclerView, FeedFollowingFragment feedFollowingFragment, String str, int i, String str2) {
        this.recyclerView = playlistRecyclerView;
        this.fragment = feedFollowingFragment;
        this.recordId = str;
        this.offset = i;
        this.lyricData = str2;
    }

    @Override
    public final void run() {
        PlaylistRecyclerView playlistRecyclerView = this.recyclerView;
        FeedFollowingFragment feedFollowingFragment = this.fragment;
        String str = this.recordId;
        int i = this.offset;
        String str2 = this.lyricData;
        int i2 = FeedFollowingFragment.DEFAULT_VALUE;
        // Kotlin's parameter checks throw at once if any captured reference is null; the offset is
        // a primitive and is not checked.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(playlistRecyclerView, "$this_with");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedFollowingFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$recordId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "$lyricData");
        // Only update the row while the list is idle, otherwise retry once scrolling stops
        if (playlistRecyclerView.getScrollState() == 0) {
            FeedAdapter adapter = feedFollowingFragment.getAdapter();
            int itemCount = adapter.getItemCount();
            for (int i3 = 0; i3 < itemCount; i3++) {
                // Only rows of view type 0 are cast to KaraokeRecord, so rows of other types are
                // skipped without a cast.
                if (adapter.getItemViewType(i3) == 0 && kotlin.jvm.internal.Intrinsics.areEqual(((KaraokeRecord) adapter.getItem(i3)).getRecordId(), str)) {
                    // notifyItemChanged with a payload list of the tag "lyric", the offset and the
                    // lyric data requests a partial rebind of that one row.
                    adapter.notifyItemChanged(i3, AppUtils.listOfElements("lyric", i, str2));
                    // Returns after the first match, so if ids repeat only the earliest row is
                    // updated; if nothing matches, nothing changes.
                    return;
                }
            }
            return;
        }
        // The deferred update goes through the fragment's onLyricLoaded rather than rerunning this
        // object.
        ViewUtils.runWhenIdle(playlistRecyclerView, new PendingLyricUpdate(feedFollowingFragment, str, i, str2));
    }
}
