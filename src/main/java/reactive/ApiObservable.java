package reactive;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/**
 * What a MusicApi call that answers once with data returns: a Single (as the callers hold it)
 * over the API call, already unwrapped from its envelope and mapped into
 * the app's model.
 */
public final class ApiObservable<T> extends Single<T> {
    private final SingleSource<T> source;

    public ApiObservable(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
