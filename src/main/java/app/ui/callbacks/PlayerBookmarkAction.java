/*
 * No-argument callback that flips a record's bookmark through the player presenter, then logs a
 * tap event and returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.KaraokeRecord;
import app.presenter.ContentView;
import app.stats.EventTracker;

public final class PlayerBookmarkAction extends Lambda implements Function0 {
    public final PlayerActivity activity;
    public final KaraokeRecord item;

    public PlayerBookmarkAction(PlayerActivity playerActivity, KaraokeRecord karaokeRecord) {
        super(0);
        this.activity = playerActivity;
        this.item = karaokeRecord;
    }

    @Override
    public final Object invoke() {
        ContentView presenter = this.activity.getPresenter();
        String recordId = this.item.getRecordId();
        // A record without an id throws here, so neither the presenter call nor the event happens.
        Intrinsics.checkNotNull(recordId);
        // The second argument is the inverse of the current flag: a bookmarked record sends false
        // and an unbookmarked one sends true. The third argument is always false.
        presenter.load(recordId, !this.item.isBookmarked(), false);
        EventTracker.logEvent("player_bs_bookmark_tap");
        return Unit.INSTANCE;
    }
}
