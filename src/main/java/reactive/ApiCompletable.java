package reactive;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

/**
 * What a MusicApi call that only succeeds or fails returns (a Completable, as the callers hold
 * it): completes when the API answers with
 * code 0, fails with the API's error otherwise.
 */
public final class ApiCompletable extends Completable {
    private final CompletableSource source;

    public ApiCompletable(CompletableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
