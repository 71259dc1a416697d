package ih;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/** io.reactivex.Observable under its shortened name, with the shortened members the app calls. */
public abstract class j_2<T> extends Observable<T> {
    /** interval(period, unit) */
    public static j_2<Long> d(long period, TimeUnit unit) {
        return from(Observable.interval(period, unit));
    }

    /** The observable under the shortened type. */
    public static <T> j_2<T> from(ObservableSource<T> source) {
        if (source instanceof j_2) {
            return (j_2<T>) source;
        }
        return new From<>(source);
    }

    /** take(count) */
    public final j_2<T> j(long count) {
        return from(take(count));
    }

    /** subscribeOn(scheduler) */
    public final j_2<T> i(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /** subscribe(onNext, onError, onComplete) */
    public final qh.i_2 g(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        qh.i_2 observer = new qh.i_2(onNext, onError, onComplete);
        subscribe(observer);
        return observer;
    }

    static final class From<T> extends j_2<T> {
        final ObservableSource<T> source;

        From(ObservableSource<T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            this.source.subscribe(observer);
        }
    }
}
