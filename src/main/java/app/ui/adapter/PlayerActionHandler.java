/*
 * Turns clicks and player events from one PlayerItem into calls on the owning RecordListAdapter's
 * listener. Most callbacks resolve the holder's current adapter position, fetch the KaraokeRecord
 * there with getItem, and hand it, or a field of it, to the listener. The listener is read under a
 * different interface type in each callback, so its declared type must implement all of them.
 * Follow, like and gift clicks are wrapped in actions passed to acceptQuery, so the listener
 * decides when they run. Play and seek events are forwarded only for loader.playingPosition.
 */
package app.ui.adapter;

import app.callback3.BoolToggleEvent;
import app.callback3.CountSupplier;
import app.callback3.ExitSignal;
import app.callback3.ItemAction;
import app.callback3.ItemEvents;
import app.callback3.ItemHandler;
import app.callback3.ItemOpenedEvent;
import app.callback3.ItemProcessor;
import app.callback3.ItemReadyEvents;
import app.callback3.ItemStore;
import app.callback3.ItemVisitor;
import app.callback3.JumpSignal;
import app.callback3.YItemHandler;
import app.callback3.LongEvent;
import app.callback3.PageApplier;
import app.callback3.LayoutSink;
import app.callback3.MixedVisitor;
import app.callback3.OptionPicker;
import app.callback3.QueryAcceptor;
import app.callback3.TextActions;
import app.model2.Beat;
import app.model2.KaraokeRecord;
import app.model2.Place;
import app.model2.UserProfile2;
import app.ui.snap.PlayerScroller;
import app.stats.EventTracker;
import app.view.NotificationSettingsView;
import com.garrato.karaoke.ui.adapter.item.PlayerItem;
import com.garrato.karaoke.ui.widget.layout.PlayerLayout;

public final class PlayerActionHandler implements PlayerItem.Callback {
    public final RecordListAdapter adapter;
    /**
     * The position is looked up on each callback, so the record used is the one bound at event
     * time, not when this handler was made.
     */
    public final RecordListAdapter.PlayerViewHolder holder;

    public PlayerActionHandler(RecordListAdapter recordListAdapter, RecordListAdapter.PlayerViewHolder recordViewHolder) {
        this.adapter = recordListAdapter;
        this.holder = recordViewHolder;
    }

    @Override
    public int currentShareType() {
        CountSupplier countSupplier = this.adapter.listener;
        // With no listener the share type is 0.
        return countSupplier != null ? countSupplier.count() : 0;
    }

    @Override
    public void onCampaignClick() {
        Integer position = this.holder.getAdapterPosition();
        // getAdapterPosition is negative, such as RecyclerView.NO_POSITION (-1), while the holder
        // has no position, for example during removal; such events are turned into null and
        // dropped. Every position-based callback below repeats this check.
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            RecordListAdapter recordListAdapter = this.adapter;
            // getItem is an unchecked cast, so this holder must sit on a row whose data is a
            // KaraokeRecord.
            KaraokeRecord karaokeRecord = (KaraokeRecord) recordListAdapter.getItem(validPosition.intValue());
            String forceLink = karaokeRecord.getForceLink();
            // Without a force link nothing is forwarded.
            if (forceLink == null) {
                return;
            }
            TextActions textActions = recordListAdapter.listener;
            if (textActions != null) {
                textActions.onInfo(forceLink);
            }
        }
    }

    @Override
    public void onSingerClick(UserProfile2 profile) {
        // Uses the profile supplied by the item view and does no position lookup, so this fires
        // even while the holder has no position.
        PageApplier pageApplier = this.adapter.listener;
        if (pageApplier != null) {
            pageApplier.applyPage(profile);
        }
    }

    @Override
    public void onUserClick() {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            UserProfile2 singer = ((KaraokeRecord) this.adapter.getItem(validPosition.intValue())).getSinger();
            // A record without a singer produces no call.
            if (singer == null) {
                return;
            }
            PageApplier pageApplier = this.adapter.listener;
            if (pageApplier != null) {
                pageApplier.applyPage(singer);
            }
        }
    }

    @Override
    public void onTextExpand() {
        NotificationSettingsView notificationSettingsView = EventTracker.analytics;
        EventTracker.logEvent("player_text_expand_tap");
    }

    @Override
    public void onFollowClick() {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            RecordListAdapter recordListAdapter = this.adapter;
            UserProfile2 singer = ((KaraokeRecord) recordListAdapter.getItem(validPosition.intValue())).getSinger();
            // A missing singer, or one already followed, is turned into null, so the follow action
            // is queued only for a singer not yet followed.
            if (singer == null || singer.isFollowing()) {
                singer = null;
            }
            if (singer != null) {
                QueryAcceptor queryAcceptor = recordListAdapter.listener;
                if (queryAcceptor != null) {
                    // FollowSingerAction reads isFollowing again when it runs and requests the
                    // opposite state.
                    queryAcceptor.acceptQuery(new FollowSingerAction(recordListAdapter, singer));
                }
            }
        }
    }

    @Override
    public void onJoinDuetClick() {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            KaraokeRecord recordInfo = (KaraokeRecord) this.adapter.getItem(validPosition.intValue());
            KaraokeRecord duetCreatorInfo = recordInfo.getDuetCreator();
            if (duetCreatorInfo != null) {
                // The beat is copied onto the duet creator before the listener check, so the
                // creator record is changed even when no listener is set.
                duetCreatorInfo.setBeat(recordInfo.getBeat());
            }
            ItemEvents eventListener = this.adapter.listener;
            if (eventListener != null) {
                KaraokeRecord duetCreator = recordInfo.getDuetCreator();
                if (duetCreator != null) {
                    // A record with a duet creator passes that creator, now carrying the record's
                    // beat. A record without one passes itself.
                    recordInfo = duetCreator;
                }
                eventListener.onItemAdded(recordInfo);
            }
        }
    }

    @Override
    public void onLikeClick() {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            RecordListAdapter recordListAdapter = this.adapter;
            int index = validPosition.intValue();
            KaraokeRecord recordInfo = (KaraokeRecord) recordListAdapter.getItem(index);
            QueryAcceptor queryAcceptor = recordListAdapter.listener;
            if (queryAcceptor != null) {
                // LikeToggleAction uses isLiked() as it is when the action runs, not at click
                // time.
                queryAcceptor.acceptQuery(new LikeToggleAction(recordListAdapter, recordInfo));
            }
        }
    }

    @Override
    public void onDuetRecordsClick() {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            int index = validPosition.intValue();
            // The record is fetched before the listener check, so the getItem cast runs even when
            // no listener is set; the same holds in the plain forwarding callbacks below.
            KaraokeRecord item = (KaraokeRecord) this.adapter.getItem(index);
            ItemStore itemStore = this.adapter.listener;
            if (itemStore != null) {
                itemStore.storeItem(item);
            }
        }
    }

    @Override
    public void onMoreClick() {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            int index = validPosition.intValue();
            KaraokeRecord karaokeRecord = (KaraokeRecord) this.adapter.getItem(index);
            MixedVisitor itemVisitor = this.adapter.listener;
            if (itemVisitor != null) {
                itemVisitor.visitObject(karaokeRecord);
            }
        }
    }

    @Override
    public void onLocationClick() {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            int index = validPosition.intValue();
            Place place = ((KaraokeRecord) this.adapter.getItem(index)).getPlace();
            // A record without a place produces no call.
            if (place == null) {
                return;
            }
            LayoutSink screenPageCallback = this.adapter.listener;
            if (screenPageCallback != null) {
                screenPageCallback.applyLayout(place);
            }
        }
    }

    @Override
    public void onInviteDuetClick() {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            int index = validPosition.intValue();
            KaraokeRecord karaokeRecord = (KaraokeRecord) this.adapter.getItem(index);
            YItemHandler itemHandler = this.adapter.listener;
            if (itemHandler != null) {
                itemHandler.onYItem(karaokeRecord);
            }
        }
    }

    @Override
    public void onCommentClick() {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            int index = validPosition.intValue();
            KaraokeRecord karaokeRecord = (KaraokeRecord) this.adapter.getItem(index);
            ItemProcessor itemProcessor = this.adapter.listener;
            if (itemProcessor != null) {
                itemProcessor.processItem(karaokeRecord);
            }
        }
    }

    @Override
    public void onTitleClick() {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            int index = validPosition.intValue();
            KaraokeRecord karaokeRecord = (KaraokeRecord) this.adapter.getItem(index);
            ItemVisitor queueItemCallback = this.adapter.listener;
            if (queueItemCallback != null) {
                Beat beat = karaokeRecord.getBeat();
                // A record without a beat produces no call. This check sits inside the listener
                // branch, so it matters only when a listener exists.
                if (beat == null) {
                    return;
                }
                queueItemCallback.visitItem(beat);
            }
        }
    }

    @Override
    public void onTopFanClick() {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            int index = validPosition.intValue();
            KaraokeRecord karaokeRecord = (KaraokeRecord) this.adapter.getItem(index);
            ItemReadyEvents itemReadyEvents = this.adapter.listener;
            if (itemReadyEvents != null) {
                itemReadyEvents.onItemReady(karaokeRecord);
            }
        }
    }

    @Override
    public void onGiftClick() {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            RecordListAdapter recordListAdapter = this.adapter;
            KaraokeRecord recordInfo = (KaraokeRecord) recordListAdapter.getItem(validPosition.intValue());
            QueryAcceptor queryAcceptor = recordListAdapter.listener;
            if (queryAcceptor != null) {
                // OpenItemAction passes this same record to loadItem once the listener runs it.
                queryAcceptor.acceptQuery(new OpenItemAction(recordListAdapter, recordInfo));
            }
        }
    }

    @Override
    public void onShareClick() {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            RecordListAdapter recordListAdapter = this.adapter;
            int index = validPosition.intValue();
            KaraokeRecord karaokeRecord = (KaraokeRecord) recordListAdapter.getItem(index);
            // Private records are opened only after the password step succeeds.
            if (karaokeRecord.getPrivacy() == 1) {
                OptionPicker passwordCallback = recordListAdapter.listener;
                if (passwordCallback != null) {
                    String recordId = karaokeRecord.getRecordId();
                    // A null record id fails this check before pickOption is called.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(recordId);
                    // ShowItemAction ends in the same onItemOpened call as the other branch,
                    // deferred until pickOption's caller invokes it.
                    passwordCallback.pickOption(recordId, new ShowItemAction(recordListAdapter, karaokeRecord));
                }
            } else {
                ItemOpenedEvent itemOpenedEvent = recordListAdapter.listener;
                if (itemOpenedEvent != null) {
                    itemOpenedEvent.onItemOpened(karaokeRecord);
                }
            }
        }
    }

    @Override
    public void onPlayClick(boolean enabled) {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            int index = validPosition.intValue();
            RecordListAdapter recordListAdapter = this.adapter;
            // Play toggles are forwarded only from the row at loader.playingPosition; play buttons
            // on other rows do nothing.
            if (index == recordListAdapter.loader.playingPosition) {
                BoolToggleEvent boolToggleEvent = recordListAdapter.listener;
                if (boolToggleEvent != null) {
                    boolToggleEvent.onToggle(enabled);
                }
            }
        }
    }

    @Override
    public void setProgress(float fraction) {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            int index = validPosition.intValue();
            RecordListAdapter recordListAdapter = this.adapter;
            PlayerScroller loader = recordListAdapter.loader;
            // Forwarded only when loader.scrollState is 0 and this row is loader.currentPosition.
            if (loader.scrollState == 0 && index == loader.currentPosition) {
                PlayerLayout.CommentBoxListener commentBoxListener = recordListAdapter.listener;
                if (commentBoxListener != null) {
                    // The fraction is inverted, so 0.25 is sent as 0.75 and 1.0 as 0.0.
                    commentBoxListener.onSlide(1.0f - fraction);
                }
            }
        }
    }

    @Override
    public void onSeek(long elapsed) {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            int index = validPosition.intValue();
            RecordListAdapter recordListAdapter = this.adapter;
            // Same playingPosition gate as onPlayClick, so seeks from other rows are ignored.
            if (index == recordListAdapter.loader.playingPosition) {
                LongEvent longEvent = recordListAdapter.listener;
                if (longEvent != null) {
                    longEvent.onElapsed(elapsed);
                }
            }
        }
    }

    @Override
    public void onItemClick() {
        // No position check, so this fires even while the holder has no adapter position;
        // onDuetTagClick and onCreatorRankClick behave the same.
        JumpSignal jumpSignal = this.adapter.listener;
        if (jumpSignal != null) {
            jumpSignal.jumpNow();
        }
    }

    @Override
    public void onDuetTagClick() {
        ExitSignal exitSignal = this.adapter.listener;
        if (exitSignal != null) {
            exitSignal.exit();
        }
    }

    @Override
    public void onSingClick() {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            int index = validPosition.intValue();
            KaraokeRecord karaokeRecord = (KaraokeRecord) this.adapter.getItem(index);
            ItemHandler reportCallback = this.adapter.listener;
            if (reportCallback != null) {
                Beat beat = karaokeRecord.getBeat();
                // Same rule as onTitleClick: no beat means no call.
                if (beat == null) {
                    return;
                }
                reportCallback.handleItem(beat);
            }
        }
    }

    @Override
    public void onViewCountClick() {
        Integer position = this.holder.getAdapterPosition();
        Integer validPosition = position.intValue() >= 0 ? position : null;
        if (validPosition != null) {
            int index = validPosition.intValue();
            KaraokeRecord karaokeRecord = (KaraokeRecord) this.adapter.getItem(index);
            ItemAction itemAction = this.adapter.listener;
            if (itemAction != null) {
                itemAction.applyItem(karaokeRecord);
            }
        }
    }

    @Override
    public void onCreatorRankClick(String key) {
        TextActions textActions = this.adapter.listener;
        if (textActions != null) {
            textActions.onKey(key);
        }
    }
}
