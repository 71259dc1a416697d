/*
 * Wraps, as a zero-argument function, a step that finishes the presenter and then opens the feed
 * fragment's gift sheet for one record.
 */
package app.feed;

import com.garrato.karaoke.ui.fragment.FeedFollowingFragment;

import app.model2.KaraokeRecord;
import app.presenter.Presenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearAndRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    public final Presenter presenter;
    public final FeedFollowingFragment fragment;
    public final KaraokeRecord record;

    public ClearAndRefreshAction(Presenter presenter, FeedFollowingFragment feedFollowingFragment, KaraokeRecord karaokeRecord) {
        super(0);
        this.presenter = presenter;
        this.fragment = feedFollowingFragment;
        this.record = karaokeRecord;
    }

    @Override
    public final Unit invoke() {
        Presenter presenter = this.presenter;
        // The presenter is finished first, with a callback that does nothing. The sheet is then
        // opened with a null reward, unlike SendGiftAction, which passes the reward the user
        // picked.
        presenter.finish(NoOpAction2.INSTANCE);
        FeedFollowingFragment feedFollowingFragment = this.fragment;
        KaraokeRecord karaokeRecord = this.record;
        feedFollowingFragment.showGiftSheet(karaokeRecord, null);
        return Unit.INSTANCE;
    }
}
