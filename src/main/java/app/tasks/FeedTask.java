package app.tasks;

import app.social.DailyRewardPresenter;

/**
 * The single behind DailyRewardPresenter.loadMainFeed: emits whether the feed guide was already
 * shown, as the stored settings hold it.
 */
public final class FeedTask implements ih.p_2 {
    public final DailyRewardPresenter owner;

    public FeedTask(DailyRewardPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void d(vh.a_2.a_3 emitter) {
        emitter.a(this.owner.prefs.isFeedGuideShown());
    }
}
