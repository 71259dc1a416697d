/*
 * Drives the player's swipe between the full record list and a single-record view. When a drag
 * expands the panel, the current record's singer is bound to the profile layout. Unless the player
 * is in single-user mode, the adapter is also narrowed to that one record, the full list is parked
 * in secondaryList, and the scroller saves its position. When the slide finishes collapsed, the
 * parked list and scroller positions are restored. In multi-user mode, onDraggingChanged(true)
 * must therefore run before onSlideFinished(false).
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;

import app.binding.PlayerBinding;
import app.callback3.PageApplier;
import app.callback3.PageToggle;
import app.callback3.QueryAcceptor;
import app.model.list.BreakSlotList;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.model2.UserBase;
import app.model2.UserProfile2;
import app.presenter.PlaylistView2;
import app.stats.EventTracker;
import app.ui.adapter.MiniPlaylistAdapter;
import app.ui.adapter.RecordListAdapter;
import app.ui.snap.PlaylistScroller;
import app.ui.view.ViewExtensions;
import kotlin.collections.CollectionsKt;
import app.view.NotificationSettingsView;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import com.garrato.karaoke.ui.widget.layout.CommentBox;
import com.garrato.karaoke.ui.widget.layout.ProfilePlaylistLayout;
import com.garrato.karaoke.ui.widget.layout.SuggestPlaylistPopup;
import com.garrato.karaoke.ui.widget.layout.SwipeablePlaylistLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerSwipeListener implements SwipeablePlaylistLayout.PlaylistCallback {
    public final PlayerActivity activity;

    public PlayerSwipeListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isSlideEnabled() {
        // Sliding is allowed only while the scroller points at a real item, so a position of -1,
        // or one at or past the item count, blocks it.
        int recentCount = activity.getAdapter().getItemCount();
        PlaylistScroller scroller = activity.getListener();
        int current = scroller.currentPosition;
        return current >= 0 && current < recentCount;
    }

    @Override
    public final void onSlideProgress(float position) {
        // The back and search buttons fade out over the first fifth of the slide. At 0.1 their
        // alpha is 0.5, and from 0.2 on it stays clamped at 0. They accept taps only when the
        // position is exactly 0.
        for (View view : new ImageView[]{
                activity.getBinding3().backButton,
                activity.getBinding3().searchButton}) {
            view.setEnabled(0f == position);
            float alpha = 1f - 5f * position;
            if (alpha < 0f) alpha = 0f;
            view.setAlpha(alpha);
        }
        // A comment box with a height above zero is refocused on each progress step and then moved
        // with the slide. The record list fades linearly, so its alpha is 0.5 at position 0.5.
        CommentBox commentBox = activity.getCommentBinding().box;
        if (commentBox.getCommentHeight() > 0) {
            commentBox.focusCommentInput();
        }
        commentBox.setPositionPercentage(position);
        RecordListAdapter adapter = activity.getAdapter();
        float alpha = 1f - position;
        adapter.setAlpha(alpha);
    }

    @Override
    public final void onSlideFinished(boolean isExpanded) {
        // Only the collapsed end of a slide does any work, and only in multi-user mode, which
        // reverses the narrowing done in onDraggingChanged.
        if (!isExpanded) {
            if (!activity.singleUser) {
                // restore current record to list
                MiniPlaylistAdapter adapter2 = activity.getMiniAdapter();
                adapter2.hideRange(0, adapter2.getItemCount());
                RecordListAdapter adapter = activity.getAdapter();
                int currentPosition = activity.getListener().currentPosition;
                int lastPosition = activity.getListener().lastPosition;

                // first hide last part after current position
                int recentCount = adapter.getItemCount();
                adapter.hideRange(currentPosition + 1, recentCount - currentPosition - 1);

                // hide part before current position
                adapter.hideRange(0, currentPosition);

                // restore current record to last position
                BreakSlotList currentList = adapter.secondaryList;
                Intrinsics.checkNotNull(currentList);
                // Whichever record is current now is written into lastPosition of the parked list,
                // replacing the record that was there. checkNotNull throws if no list was parked.
                currentList.getItems().set(lastPosition, adapter.getItem(currentPosition));

                // restore primary list
                adapter.primaryList = currentList;
                // After the swap back, the show calls take their counts from the restored list.
                // For example, with 10 items and lastPosition 4, items 0 to 3 are shown and then 5
                // items from 5 to 9, while slot 4 is not touched.
                adapter.secondaryList = null;

                // first show the part before last position
                adapter.showRange(0, lastPosition);

                // show part after last position
                adapter.showRange(lastPosition + 1, adapter.getItemCount() - lastPosition - 1);

                PlaylistScroller listener = activity.getListener();
                // If the record on screen was the playing one, the playing position follows it
                // back to the saved slot; otherwise nothing is marked as playing. Setting
                // lastPosition to -1 then means no position is saved.
                if (listener.currentPosition == listener.playingPosition) {
                    // move back to the saved position
                    listener.playingPosition = listener.lastPosition;
                    listener.currentPosition = listener.playingPosition;
                } else {
                    listener.currentPosition = listener.lastPosition;
                    listener.playingPosition = -1;
                }
                listener.lastPosition = -1;

                // The players in the explore list are paused here, and the expand path resumes
                // them.
                activity.getSwipeableBinding().lstExplore.pauseAll();
            }
        }
    }

    @Override
    public final void onDraggingChanged(boolean isExpanded) {
        if (isExpanded) {
            int currentPosition = activity.getListener().currentPosition;
            RecordListAdapter recentAdapter = activity.getAdapter();
            // The item at the current position must be a KaraokeRecord. A record without a singer
            // leaves the profile layout as it was.
            KaraokeRecord data = (KaraokeRecord) recentAdapter.getItem(currentPosition);
            UserProfile2 singer = data.getSinger();
            if (singer != null) {
                activity.getSwipeableBinding().lytProfile.setCallback(new ProfileSingerListener(activity, singer));
                activity.getSwipeableBinding().lytProfile.bindProfile(singer);
            }

            if (!activity.singleUser) {
                // reset for playlist
                PlaylistScroller scroller = activity.getListener();
                // Saves the position in the full list and points at index 0 of the one-item list.
                // The playing position stays at 0 only if the saved record was the one playing,
                // and -1 marks that none is playing.
                scroller.lastPosition = scroller.currentPosition;
                scroller.currentPosition = 0;
                // reset playing position
                if (scroller.lastPosition == scroller.playingPosition) {
                    scroller.playingPosition = 0;
                } else {
                    scroller.playingPosition = -1;
                }

                // update list to contain only current one
                // first hide last part after current position
                int savedCount = recentAdapter.getItemCount();
                // For example, with 10 items and current position 4, this call hides 5 items from
                // position 5, and the next call hides 4 items from position 0, leaving only the
                // current record visible.
                recentAdapter.hideRange(currentPosition + 1, savedCount - currentPosition - 1);

                // hide part before current position
                recentAdapter.hideRange(0, currentPosition);

                // The full list is parked here for onSlideFinished to restore. It is replaced by a
                // new paged list that holds only the current record.
                recentAdapter.secondaryList = recentAdapter.primaryList;
                PagedList<KaraokeRecord> totalList = new PagedList<>();
                totalList.setItems(CollectionsKt.arrayListOf(new KaraokeRecord[]{(KaraokeRecord) recentAdapter.getItem(currentPosition)}));
                recentAdapter.primaryList = totalList;

                MiniPlaylistAdapter miniAdapter = activity.getMiniAdapter();

                // reset playing index here
                int current = activity.getListener().currentPosition;
                int target = activity.getListener().playingPosition;
                miniAdapter.reset();
                // These values are read after the reset above, so the mini adapter selects index 0
                // and marks either 0 or -1 as playing.
                miniAdapter.selectedIndex = current;
                miniAdapter.playingIndex = target;

                activity.getSwipeableBinding().lstExplore.resumeAll();

                // scroll to the top first
                activity.getSwipeableBinding().lstExplore.scrollToPosition(0);
                // The jump to the top happens at once, while the PlaylistRunnable is posted to the
                // view and runs later from its message queue.
                activity.getSwipeableBinding().lstExplore.post(new PlaylistRunnable(0, miniAdapter, activity));

                // set current singer here
                PlaylistView2 presenter = activity.getPresenter();
                UserBase user = data.getSinger();
                // A missing singer or id skips only setting the current song. The popup hiding and
                // the analytics event below still run.
                String id = user != null ? user.getUserId() : null;
                if (id != null) presenter.setCurrentSong(id, null);
            }

            SuggestPlaylistPopup suggest = activity.getSwipeableBinding().lytSuggest;
            Intrinsics.checkNotNullExpressionValue(suggest, "swipeableBinding.lytSuggest");
            // The suggest popup is hidden and the swipe event is logged on every expand, including
            // in single-user mode.
            ViewExtensions.hide(suggest);

            NotificationSettingsView analytics = EventTracker.analytics;
            EventTracker.logEvent("player_swipe_left");
        }
    }

    /**
     * Routes clicks on the singer's profile card in the player to the adapter's listener. Avatar
     * clicks apply the singer's page, and follow clicks hand over a deferred action.
     */
    public static final class ProfileSingerListener implements ProfilePlaylistLayout.ProfileListener {
        public final PlayerActivity activity;
        public final UserProfile2 singer;

        public ProfileSingerListener(PlayerActivity activity, UserProfile2 singer) {
            this.activity = activity;
            this.singer = singer;
        }

        @Override
        public final void onAvatarClick() {
            // The adapter's listener is used here as a PageApplier and below as a QueryAcceptor
            // and a PageToggle, so its declared type must serve all three roles. A null listener
            // makes the click do nothing.
            PageApplier listener = activity.getAdapter().listener;
            if (listener != null) {
                listener.applyPage(singer);
            }
        }

        @Override
        public final void onFollowClick() {
            QueryAcceptor listener = activity.getAdapter().listener;
            if (listener != null) {
                // The toggle is not run here; the listener receives it as a Function0 to invoke.
                listener.acceptQuery(new SingerRemoveAction(activity, singer));
            }
        }

        public static final class SingerRemoveAction extends Lambda implements Function0 {
            public final PlayerActivity activity;
            public final UserProfile2 singer;

            public SingerRemoveAction(PlayerActivity activity, UserProfile2 singer) {
                super(0);
                this.activity = activity;
                this.singer = singer;
            }

            @Override
            public Unit invoke() {
                PageToggle listener = activity.getAdapter().listener;
                if (listener != null) {
                    listener.togglePage(singer, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
