/*
 * Routes clicks and player events from one feed item to the feed adapter's listener, whose
 * declared type is used directly as more than twenty callback interfaces. Most handlers read the
 * holder's current position, drop the event when it is negative, and fetch the KaraokeRecord at
 * that index, passing it or one of its parts on. Playback handlers also compare the position with
 * the adapter's playlistCallback state, so only the matching item reaches the listener. Several
 * handlers set StatLogger.logSourceId from the adapter's primary list first, and three wrap the
 * listener call in a Function0 handed over through acceptQuery.
 */
package app.ui.adapter;

import app.callback3.BoolToggleEvent;
import app.callback3.CountSupplier;
import app.callback3.FlagEvent;
import app.callback3.FloatEvent;
import app.callback3.ItemAction;
import app.callback3.ItemEvents;
import app.callback3.ItemHandler;
import app.callback3.ItemLoader;
import app.callback3.ItemNotifier;
import app.callback3.ItemOpenedEvent;
import app.callback3.ItemProcessor;
import app.callback3.ItemStore;
import app.callback3.ItemVisitor;
import app.callback3.JumpSignal;
import app.callback3.LayoutSink;
import app.callback3.LongEvent;
import app.callback3.MixedVisitor;
import app.callback3.PageApplier;
import app.callback3.PageToggle;
import app.callback3.QueryAcceptor;
import app.callback3.ItemReadyEvents;
import app.callback3.ExitSignal;
import app.callback3.TextActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.model2.Beat;
import app.model2.KaraokeRecord;
import app.model2.Place;
import app.model2.UserProfile2;
import app.stats.EventTracker;
import app.stats.StatLogger;
import app.view.NotificationSettingsView;
import com.garrato.karaoke.ui.adapter.item.FeedItem;

public final class FeedItemCallbacks implements FeedItem.Callback {

    /**
     * Asked for its position at each event, so a recycled holder always refers to the record it
     * now shows.
     */
    public final FeedAdapter.FeedItemHolder holder;

    /**
     * Supplies the records, the shared listener and the playlist state that the playback handlers
     * check.
     */
    public final FeedAdapter adapter;

    public FeedItemCallbacks(FeedAdapter feedAdapter, FeedAdapter.FeedItemHolder feedItemHolder) {
        this.adapter = feedAdapter;
        this.holder = feedItemHolder;
    }

    /**
     * Needs no position, so it works even while the holder is unbound.
     */
    @Override
    public void onItemClick() {
        JumpSignal jumpSignal = this.adapter.listener;
        if (jumpSignal != null) {
            jumpSignal.jumpNow();
        }
    }

    /**
     * Like onItemClick, this passes no record, only the signal.
     */
    @Override
    public void onDuetTagClick() {
        ExitSignal exitSignal = this.adapter.listener;
        if (exitSignal != null) {
            exitSignal.exit();
        }
    }

    /**
     * Sends the record's force link to onInfo, and does nothing when the link is null.
     */
    @Override
    public void onCampaignClick() {
        Integer position = this.holder.getPosition();
        // For example, a position of -1 becomes null here, and the method then returns without
        // touching the adapter.
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            String forceLink = ((KaraokeRecord) this.adapter.getItem(intValue)).getForceLink();
            if (forceLink == null) {
                return;
            }
            TextActions textActions = this.adapter.listener;
            if (textActions != null) {
                textActions.onInfo(forceLink);
            }
        }
    }

    /**
     * The rank string is passed through unchanged, with no position lookup.
     */
    @Override
    public void onCreatorRankClick(String str) {
        TextActions textActions = this.adapter.listener;
        if (textActions != null) {
            textActions.onKey(str);
        }
    }

    /**
     * Falls back to 0 when no listener is set.
     */
    @Override
    public int currentShareType() {
        CountSupplier countSupplier = this.adapter.listener;
        if (countSupplier != null) {
            return countSupplier.count();
        }
        return 0;
    }

    /**
     * Forwarded only for the item at playingPosition. For example, a holder at 3 while
     * playingPosition is 5 drops the toggle.
     */
    @Override
    public void onPlayClick(boolean z) {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null && position.intValue() == this.adapter.playlistCallback.playingPosition) {
            BoolToggleEvent boolToggleEvent = this.adapter.listener;
            if (boolToggleEvent != null) {
                boolToggleEvent.onToggle(z);
            }
        }
    }

    /**
     * Same gate as onPlayClick, and the elapsed value passes through unchanged.
     */
    @Override
    public void onSeek(long j) {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null && position.intValue() == this.adapter.playlistCallback.playingPosition) {
            LongEvent longEvent = this.adapter.listener;
            if (longEvent != null) {
                longEvent.onElapsed(j);
            }
        }
    }

    /**
     * Uses currentPosition rather than playingPosition, and also requires scrollState to be 0, so
     * progress reported while the list is scrolling is dropped.
     */
    @Override
    public void setProgress(final float f) {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null && position.intValue() == this.adapter.playlistCallback.currentPosition && this.adapter.playlistCallback.scrollState == 0) {
            FloatEvent floatEvent = this.adapter.listener;
            if (floatEvent != null) {
                // The weight is the complement of the progress, so f = 0.25 is sent as 0.75.
                floatEvent.onWeight(1.0f - f);
            }
        }
    }

    /**
     * Hands the whole record to visitObject.
     */
    @Override
    public void onMoreClick() {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            KaraokeRecord record = (KaraokeRecord) this.adapter.getItem(intValue);
            MixedVisitor mixedVisitor = this.adapter.listener;
            if (mixedVisitor != null) {
                mixedVisitor.visitObject(record);
            }
        }
    }

    @Override
    public void onSingClick() {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            final KaraokeRecord record = (KaraokeRecord) this.adapter.getItem(intValue);
            StatLogger instance = StatLogger.instance;
            FeedAdapter feedAdapter = this.adapter;
            // The log source is set even when no listener is set or the record has no beat.
            StatLogger.logSourceId = feedAdapter.primaryList.getLogSrcId();
            ItemHandler itemHandler = this.adapter.listener;
            if (itemHandler != null) {
                final Beat beat = record.getBeat();
                // A record without a beat ends the call, and the listener is never reached.
                if (beat == null) {
                    return;
                }
                itemHandler.handleItem(beat);
            }
        }
    }

    /**
     * Passes the duet's creator record when there is one, and otherwise the tapped record itself.
     */
    @Override
    public void onJoinDuetClick() {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            final KaraokeRecord record = (KaraokeRecord) this.adapter.getItem(intValue);
            KaraokeRecord duetCreator = record.getDuetCreator();
            if (duetCreator != null) {
                // Copies the tapped record's beat onto the creator record before it is handed on,
                // even when no listener is set.
                duetCreator.setBeat(record.getBeat());
            }
            ItemEvents itemEvents = this.adapter.listener;
            if (itemEvents != null) {
                itemEvents.onItemAdded(record.getDuetCreator() != null ? record.getDuetCreator() : record);
            }
        }
    }

    /**
     * The listener gets a deferred action and decides whether, and when, to run it.
     */
    @Override
    public void onGiftClick() {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            final KaraokeRecord record = (KaraokeRecord) this.adapter.getItem(intValue);
            QueryAcceptor queryAcceptor = this.adapter.listener;
            if (queryAcceptor != null) {
                queryAcceptor.acceptQuery(new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        // The listener is read again when the action runs, not at click time, and
                        // the record is the one captured at the click.
                        ItemLoader itemLoader = FeedItemCallbacks.this.adapter.listener;
                        if (itemLoader != null) {
                            itemLoader.loadItem(record);
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    @Override
    public void onTextExpand() {
        // Only logs the event, with no position lookup and no listener call.
        NotificationSettingsView notificationSettingsView = EventTracker.analytics;
        EventTracker.logEvent("feed_text_expand_tap");
    }

    /**
     * Defers a like toggle through acceptQuery, as onGiftClick does.
     */
    @Override
    public void onLikeClick() {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            final KaraokeRecord record = (KaraokeRecord) this.adapter.getItem(intValue);
            QueryAcceptor queryAcceptor = this.adapter.listener;
            if (queryAcceptor != null) {
                queryAcceptor.acceptQuery(new Function0<Unit>() {
                    @Override
                    public final Unit invoke() {
                        FlagEvent flagEvent = FeedItemCallbacks.this.adapter.listener;
                        if (flagEvent != null) {
                            String recordId = record.getRecordId();
                            // Throws if the record has no id at the time the deferred action runs.
                            Intrinsics.checkNotNull(recordId);
                            // The new state is the negation of isLiked() read at run time, so a
                            // liked record sends false.
                            flagEvent.onFlagged(recordId, !record.isLiked());
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    /**
     * Sends the record to notifyItem without setting the log source.
     */
    @Override
    public void kick() {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            KaraokeRecord record = (KaraokeRecord) this.adapter.getItem(intValue);
            ItemNotifier yItemHandler = this.adapter.listener;
            if (yItemHandler != null) {
                yItemHandler.notifyItem(record);
            }
        }
    }

    /**
     * Sets the log source and then passes the record to storeItem.
     */
    @Override
    public void onDuetRecordsClick() {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            KaraokeRecord record = (KaraokeRecord) this.adapter.getItem(intValue);
            StatLogger instance = StatLogger.instance;
            FeedAdapter feedAdapter = this.adapter;
            StatLogger.logSourceId = feedAdapter.primaryList.getLogSrcId();
            ItemStore itemStore = this.adapter.listener;
            if (itemStore != null) {
                itemStore.storeItem(record);
            }
        }
    }

    /**
     * Calls the same notifyItem as kick, but sets the log source first.
     */
    @Override
    public void onInviteDuetClick() {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            KaraokeRecord record = (KaraokeRecord) this.adapter.getItem(intValue);
            StatLogger instance = StatLogger.instance;
            FeedAdapter feedAdapter = this.adapter;
            StatLogger.logSourceId = feedAdapter.primaryList.getLogSrcId();
            ItemNotifier itemNotifier = this.adapter.listener;
            if (itemNotifier != null) {
                itemNotifier.notifyItem(record);
            }
        }
    }

    /**
     * Hands the record to applyItem.
     */
    @Override
    public void onViewCountClick() {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            KaraokeRecord record = (KaraokeRecord) this.adapter.getItem(intValue);
            ItemAction itemAction = this.adapter.listener;
            if (itemAction != null) {
                itemAction.applyItem(record);
            }
        }
    }

    /**
     * Hands the record to processItem.
     */
    @Override
    public void onCommentClick() {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            KaraokeRecord record = (KaraokeRecord) this.adapter.getItem(intValue);
            ItemProcessor itemProcessor = this.adapter.listener;
            if (itemProcessor != null) {
                itemProcessor.processItem(record);
            }
        }
    }

    @Override
    public void onLocationClick() {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            // A record without a place ends the call silently.
            Place place = ((KaraokeRecord) this.adapter.getItem(intValue)).getPlace();
            if (place != null) {
                LayoutSink layoutSink = this.adapter.listener;
                if (layoutSink != null) {
                    layoutSink.applyLayout(place);
                }
            }
        }
    }

    /**
     * Opens the record's beat, and a record without one stops after the log source is set.
     */
    @Override
    public void onTitleClick() {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            KaraokeRecord record = (KaraokeRecord) this.adapter.getItem(intValue);
            StatLogger instance = StatLogger.instance;
            FeedAdapter feedAdapter = this.adapter;
            StatLogger.logSourceId = feedAdapter.primaryList.getLogSrcId();
            ItemVisitor itemVisitor = this.adapter.listener;
            if (itemVisitor != null) {
                Beat beat = record.getBeat();
                if (beat == null) {
                    return;
                }
                itemVisitor.visitItem(beat);
            }
        }
    }

    /**
     * Passes the record's singer to applyPage, and a missing singer stops the call after the log
     * source is set.
     */
    @Override
    public void onUserClick() {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            KaraokeRecord record = (KaraokeRecord) this.adapter.getItem(intValue);
            StatLogger instance = StatLogger.instance;
            FeedAdapter feedAdapter = this.adapter;
            StatLogger.logSourceId = feedAdapter.primaryList.getLogSrcId();
            PageApplier pageApplier = this.adapter.listener;
            if (pageApplier != null) {
                UserProfile2 singer = record.getSinger();
                if (singer == null) {
                    return;
                }
                pageApplier.applyPage(singer);
            }
        }
    }

    /**
     * Reports the record through onItemOpened.
     */
    @Override
    public void onShareClick() {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            KaraokeRecord record = (KaraokeRecord) this.adapter.getItem(intValue);
            ItemOpenedEvent itemOpenedEvent = this.adapter.listener;
            if (itemOpenedEvent != null) {
                itemOpenedEvent.onItemOpened(record);
            }
        }
    }

    /**
     * Reports the record through onItemReady.
     */
    @Override
    public void onTopFanClick() {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            KaraokeRecord record = (KaraokeRecord) this.adapter.getItem(intValue);
            ItemReadyEvents recordActionHandler = this.adapter.listener;
            if (recordActionHandler != null) {
                recordActionHandler.onItemReady(record);
            }
        }
    }

    /**
     * Defers a follow toggle for the record's singer, and is skipped when there is no singer.
     */
    @Override
    public void onFollowClick() {
        Integer position = this.holder.getPosition();
        if (!(position.intValue() >= 0)) {
            position = null;
        }
        if (position != null) {
            int intValue = position.intValue();
            UserProfile2 singer = ((KaraokeRecord) this.adapter.getItem(intValue)).getSinger();
            if (singer != null) {
                // only singers that are not followed yet
                if (singer.isFollowing()) {
                    singer = null;
                }
                if (singer != null) {
                    final UserProfile2 userProfile2 = singer;
                    QueryAcceptor queryAcceptor = this.adapter.listener;
                    if (queryAcceptor != null) {
                        queryAcceptor.acceptQuery(new Function0<Unit>() {
                            @Override
                            public final Unit invoke() {
                                PageToggle pageToggle = FeedItemCallbacks.this.adapter.listener;
                                if (pageToggle != null) {
                                    // isFollowing() is read when the action runs. A singer who is
                                    // still not followed by then yields true.
                                    pageToggle.togglePage(userProfile2, !userProfile2.isFollowing());
                                }
                                return Unit.INSTANCE;
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Uses the profile it is given, with no position lookup and no log source.
     */
    @Override
    public void onSingerClick(UserProfile2 userProfile2) {
        PageApplier pageApplier = this.adapter.listener;
        if (pageApplier != null) {
            pageApplier.applyPage(userProfile2);
        }
    }
}
