/*
 * Comment sheet listener for one record on the player screen, holding the sheet, the activity and
 * the record from construction. onShow replaces the sheet's dismiss action with a no-op, opens the
 * record's options and logs the tap. onHide reports a block change for the record's id. onRefresh
 * increments the comment count of the record currently shown and redraws only its chat part.
 */
package app.ui.callbacks;

import app.comment.sheet.CommentBottomSheetFragment;
import app.model2.KaraokeRecord;
import app.stats.EventTracker;
import com.garrato.karaoke.ui.activity.PlayerActivity;

public final class PlayerCommentListener2 implements CommentBottomSheetFragment.CommentSheetListener {

    public final CommentBottomSheetFragment sheet;

    public final PlayerActivity activity;

    public final KaraokeRecord record;

    @Override
    public final void onShow() {
        sheet.setDismissAction(NoOpAction.INSTANCE);
        activity.showRecordOptions(record);
        EventTracker.logEvent("iap_player_btsCmt_topGift_tap");
    }

    @Override
    public final void onHide() {
        PlayerActivity playerActivity = activity;
        KaraokeRecord karaokeRecord = record;
        String recordId = karaokeRecord.getRecordId();
        // The record id must be non-null here, or this check throws.
        kotlin.jvm.internal.Intrinsics.checkNotNull(recordId);
        playerActivity.onBlockChanged(recordId, null, true);
    }

    @Override
    public final void onRefresh() {
        // This uses the listener's current position, not the stored record, so the count goes to
        // whichever item is showing when the refresh arrives.
        KaraokeRecord karaokeRecord = activity.getAdapter().primaryList.get(activity
                .getListener().currentPosition);
        karaokeRecord.setNumOfComment(karaokeRecord.getNumOfComment() + 1);
        // The "chat" payload lets the adapter do a partial rebind instead of rebinding the whole
        // item.
        activity.getAdapter().notifyItemChanged(activity
                .getListener().currentPosition, kotlin.collections.CollectionsKt.listOf("chat"));
    }

    public PlayerCommentListener2(CommentBottomSheetFragment commentBottomSheetFragment,
                          PlayerActivity playerActivity, KaraokeRecord karaokeRecord) {
        sheet = commentBottomSheetFragment;
        activity = playerActivity;
        record = karaokeRecord;
    }
}
