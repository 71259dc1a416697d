/*
 * Clears the stored challenge code each time the Completable built on this task is subscribed,
 * then signals completion to that subscriber.
 */
package tasks;

import app.social.ZaloLoginPresenter;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/** Run by ZaloLoginPresenter.clearDuets: drops the stored challenge code, then completes. */
public final class ClearDuetsTask implements CompletableOnSubscribe {
    public final ZaloLoginPresenter presenter;

    public ClearDuetsTask(ZaloLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        presenter.challengeStore.setChallenge(null);
        // Completion comes only after setChallenge returns, so a subscriber's next step sees the
        // cleared store.
        emitter.onComplete();
    }
}
