/*
 * Handles the suggested-friends break slot's actions in the feed and passes them to the
 * FeedAdapter's listener. The view-more and profile actions read the holder's current position,
 * load that row's BreakSlotData, log an event and store the row's log source id before notifying
 * the listener. The follow toggle logs a follow or unfollow event, then gives the listener a
 * deferred action through acceptQuery.
 */
package app.ui.adapter;

import app.callback3.InitSignal;
import app.callback3.PageApplier;
import app.callback3.PageToggle;
import app.callback3.QueryAcceptor;
import app.model.list.BreakSlotData;
import app.model2.UserProfile2;
import app.stats.EventTracker;
import app.stats.StatLogger;

import com.garrato.karaoke.ui.adapter.item.SuggestFriendBreakItem;

import kotlin.Unit;

public final class SuggestFriendBreakCallback implements SuggestFriendBreakItem.BreakCallback {
    public final FeedAdapter presenter;
    public final BreakSlotAdapter.SuggestFriendBreakViewHolder positionHolder;

    public SuggestFriendBreakCallback(BreakSlotAdapter.SuggestFriendBreakViewHolder positionHolder2, FeedAdapter presenter2) {
        this.positionHolder = positionHolder2;
        this.presenter = presenter2;
    }

    @Override
    public void initialize() {
        // A negative adapter position drops the click without logging or notifying anyone.
        Integer position = this.positionHolder.getAdapterPosition();
        Integer num = null;
        if (position.intValue() >= 0) {
            num = position;
        }
        if (num != null) {
            int position2 = num.intValue();
            // The cast assumes the row at this position holds BreakSlotData; a row of any other
            // type throws ClassCastException.
            BreakSlotData data = (BreakSlotData) this.presenter.getItem(position2);
            EventTracker.logEvent("feed_rest_slot_viewMore");
            // StatLogger.logSourceId is one shared static value. It is set before the listener is
            // called and overwritten by each view-more or profile click.
            StatLogger.logSourceId = data.getLogSrcId();
            InitSignal listener = this.presenter.listener;
            if (listener != null) {
                listener.initialize();
            }
        }
    }

    @Override
    public void onFollowClick(UserProfile2 item, boolean isChecked) {
        // isChecked true logs a follow event and false an unfollow event. The event is logged even
        // when no listener is set.
        EventTracker.logEvent(isChecked ? "feed_rest_slot_follow" : "feed_rest_slot_unfollow");
        FeedAdapter feedAdapter = this.presenter;
        QueryAcceptor listener = feedAdapter.listener;
        if (listener != null) {
            // The follow action is deferred to acceptQuery and runs only if that listener invokes
            // it. It re-reads the listener at that moment.
            listener.acceptQuery(() -> {
                PageToggle toggle = feedAdapter.listener;
                if (toggle != null) {
                    toggle.togglePage(item, isChecked);
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void onProfileClick(UserProfile2 item) {
        // Same position guard as in initialize: a negative position drops the profile click.
        Integer position = this.positionHolder.getAdapterPosition();
        Integer num = null;
        if (position.intValue() >= 0) {
            num = position;
        }
        if (num != null) {
            int position2 = num.intValue();
            BreakSlotData data = (BreakSlotData) this.presenter.getItem(position2);
            EventTracker.logEvent("feed_rest_slot_profile");
            StatLogger.logSourceId = data.getLogSrcId();
            PageApplier listener = this.presenter.listener;
            if (listener != null) {
                listener.applyPage(item);
            }
        }
    }
}
