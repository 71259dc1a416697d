/*
 * Pushes a lyric update for one record into the player's playlist view. When run while the
 * RecyclerView is idle, it walks the activity adapter's primaryList and sends the payload
 * ["lyric", position, lyricData] to each row whose record id matches. While the list is moving, it
 * hands the same work to PlayerListFetchAction through ViewUtils.doOnScrollIdle.
 */
package app.ui.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.widget.recyclerview.PlaylistRecyclerView;

import app.ui.view.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import app.model2.KaraokeRecord;

public final class PlaylistLyricsUpdater implements Runnable {
    public final PlayerActivity activity;
    public final String lyricData;
    public final int position;
    public final PlaylistRecyclerView playlistView;
    public final String recordId;

    public PlaylistLyricsUpdater(PlaylistRecyclerView playlistRecyclerView, PlayerActivity playerActivity, String recordId, int position, String lyricData) {
        this.playlistView = playlistRecyclerView;
        this.activity = playerActivity;
        this.recordId = recordId;
        this.position = position;
        this.lyricData = lyricData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlaylistRecyclerView playlistView = this.playlistView;
        PlayerActivity activity = this.activity;
        String recordId = this.recordId;
        int position = this.position;
        String lyricData = this.lyricData;
        PlayerActivity.IntentFactory intentFactory = PlayerActivity.intentFactory;
        Intrinsics.checkNotNullParameter(playlistView, "$this_with");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(recordId, "$recordId");
        Intrinsics.checkNotNullParameter(lyricData, "$lyricData");
        // 0 is RecyclerView.SCROLL_STATE_IDLE; rows are not updated during a drag or fling.
        if (playlistView.getScrollState() == 0) {
            int index = 0;
            for (Object item : activity.getAdapter().primaryList.getItems()) {
                int nextIndex = index + 1;
                // index counts up from 0 with each item, so it turns negative only on integer
                // overflow, which throwIndexOverflow reports as an exception.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The loop does not stop at the first match; duplicate record ids each get the
                // update, so matches at indices 2 and 5 notify both rows.
                if (Intrinsics.areEqual(((KaraokeRecord) item).getRecordId(), recordId)) {
                    RecyclerView.Adapter adapter = playlistView.getAdapter();
                    if (adapter != null) {
                        // Indices come from activity.getAdapter() but are sent to playlistView's
                        // adapter, so both must list the same items in the same order for the
                        // right row to change.
                        adapter.notifyItemChanged(index, kotlin.collections.CollectionsKt.listOf("lyric", Integer.valueOf(position), lyricData));
                    }
                }
                index = nextIndex;
            }
            return;
        }
        // The list is still scrolling: update it once it settles
        ViewUtils.doOnScrollIdle(playlistView, new PlayerListFetchAction(activity, recordId, position, lyricData));
    }
}
