package app.tasks;

import app.social.DailyRewardPresenter;

/**
 * The single behind DailyRewardPresenter.loadMainFeed: emits whether the feed guide was already
 * shown, as the stored settings hold it.
 */
public final class FeedTask implements io.reactivex.SingleOnSubscribe {
    public final DailyRewardPresenter owner;

    public FeedTask(DailyRewardPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        emitter.onSuccess(this.owner.prefs.isFeedGuideShown());
    }
}
