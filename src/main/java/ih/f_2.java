package ih;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;

/** io.reactivex.Maybe under its shortened name, with the shortened members the app calls. */
public abstract class f_2<T> extends Maybe<T> {
    /** The maybe under the shortened type. */
    public static <T> f_2<T> from(MaybeSource<T> source) {
        if (source instanceof f_2) {
            return (f_2<T>) source;
        }
        return new From<>(source);
    }

    /** subscribe(observer) */
    public final void a(MaybeObserver<? super T> observer) {
        subscribe(observer);
    }

    static final class From<T> extends f_2<T> {
        final MaybeSource<T> source;

        From(MaybeSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(MaybeObserver<? super T> observer) {
            this.source.subscribe(observer);
        }
    }
}
