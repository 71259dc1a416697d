/*
 * Syncs the player screen to the record at the listener's current position. It sets the video
 * holder's gift recommendation callback, updates the comment block, and passes the record id to
 * the presenter's showToast. When a secondary list exists or the screen is in single-user mode, it
 * also moves the mini playlist's playing marker to the current position.
 */
package app.ui.callbacks;

import android.os.Parcelable;

import app.model2.KaraokeRecord;
import app.presenter.PlaylistView2;
import app.ui.adapter.MiniPlaylistAdapter;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerRecordSyncAction extends Lambda implements Function0 {
    public final PlayerActivity activity;

    public PlayerRecordSyncAction(PlayerActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // currentPosition must be a valid index into primaryList, and the element at that index
        // must be a KaraokeRecord, or the cast fails.
        Parcelable parcelable = activity.getAdapter().primaryList.get(activity.getListener().currentPosition);
        KaraokeRecord record = (KaraokeRecord) parcelable;
        PlaylistVideoHolder videoHolder;
        Function1 function1;
        // A record that allows gifts gets a PlayerSuggestAction bound to it; any other record gets
        // the shared LongToFalseFunction instance.
        if (record.isAllowGift()) {
            videoHolder = activity.getSwipeableBinding().lytVideoHolder;
            function1 = new PlayerSuggestAction(activity, record);
        } else {
            videoHolder = activity.getSwipeableBinding().lytVideoHolder;
            function1 = LongToFalseFunction.instance;
        }
        videoHolder.setIfRecommendGift(function1);
        activity.updateCommentBlockState(record);
        PlaylistView2 presenter = activity.getPresenter();
        String recordId = record.getRecordId();
        // recordId must be non-null here; a null id throws before showToast is called.
        Intrinsics.checkNotNull(recordId);
        presenter.showToast(recordId);
        if(activity.getAdapter().hasSecondaryList() || activity.singleUser) {
            MiniPlaylistAdapter adapter = activity.getMiniAdapter();
            int position = activity.getListener().currentPosition;
            // Refresh the previously playing item before moving the marker
            adapter.notifyItemChanged(adapter.playingIndex, kotlin.collections.CollectionsKt.listOf("reset"));
            // playingIndex is set after the notify, so the "reset" payload reaches the old item;
            // for example, moving from 2 to 5 refreshes item 2 and then stores 5.
            adapter.playingIndex = position;
        }

        return Unit.INSTANCE;
    }
}
