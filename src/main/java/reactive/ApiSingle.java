package reactive;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

/**
 * What the long-poll call returns: at most one payload, or nothing when the poll ends empty.
 */
public final class ApiSingle<T> extends Maybe<T> {
    private final MaybeSource<T> source;

    public ApiSingle(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
