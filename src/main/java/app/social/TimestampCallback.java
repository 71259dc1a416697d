/*
 * Serves as the body of a Completable that, on subscription, records the current time in
 * milliseconds as the last onboarding open in the presenter's cacheRepository and then completes.
 */
package app.social;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

public final class TimestampCallback implements CompletableOnSubscribe {
    public final OnboardPresenter presenter;

    public TimestampCallback(OnboardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void subscribe(CompletableEmitter callback) {
        OnboardPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");

        // The time is read inside subscribe rather than when this object is built, so each
        // subscription writes a fresh timestamp.
        presenter.cacheRepository.setLastOpenOnboard(System.currentTimeMillis());

        // Completion is signalled only after setLastOpenOnboard has returned.
        callback.onComplete();
    }
}
