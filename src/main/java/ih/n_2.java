package ih;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/** io.reactivex.Single under its shortened name, with the shortened members the app calls. */
public abstract class n_2<T> extends Single<T> implements q<T> {
    /** timer(delay, unit) */
    public static vh.m_2 h(long delay, TimeUnit unit) {
        return new vh.m_2(delay, unit, Schedulers.computation());
    }

    /** The single under the shortened type. */
    public static <T> n_2<T> from(SingleSource<T> source) {
        if (source instanceof n_2) {
            return (n_2<T>) source;
        }
        return new From<>(source);
    }

    /** subscribeOn(scheduler) */
    public final n_2<T> g(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /** subscribe(observer) */
    public final void a(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    /** zipWith(other, zipper) */
    public final <U, R> vh.o_2<R> j(SingleSource<U> other, BiFunction<? super T, ? super U, ? extends R> zipper) {
        return new vh.o_2<>(Single.zip(this, other, zipper));
    }

    /** subscribe(onSuccess, onError) */
    public final qh.e_2 e(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        qh.e_2 observer = new qh.e_2(onSuccess, onError);
        subscribe(observer);
        return observer;
    }

    static final class From<T> extends n_2<T> {
        final SingleSource<T> source;

        From(SingleSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(SingleObserver<? super T> observer) {
            this.source.subscribe(observer);
        }
    }
}
