package bi;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** RxKotlin's subscribeBy under a shortened name: subscribes with Kotlin functions for the outcome. */
public final class a_2 {
    /** The error handler used when none is given: the error goes to RxJavaPlugins as not handled. */
    public static final Function1<Throwable, Unit> b_4 = error -> {
        RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
        return Unit.INSTANCE;
    };

    private a_2() {
    }

    /** subscribeBy(onError, onComplete) of a completable */
    public static qh.h_2 a(CompletableSource source, Function1<? super Throwable, ?> onError, Function0<?> onComplete) {
        qh.h_2 observer = new qh.h_2(onError::invoke, onComplete::invoke);
        source.subscribe(observer);
        return observer;
    }

    /** subscribeBy(onError, onSuccess) of a single */
    public static <T> qh.e_2 b(SingleSource<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess) {
        qh.e_2 observer = new qh.e_2((io.reactivex.functions.Consumer<T>) onSuccess::invoke, onError::invoke);
        source.subscribe(observer);
        return observer;
    }

    /** subscribeBy(onSuccess) of a single, with the default error handler */
    public static <T> qh.e_2 c(SingleSource<T> source, Function1<? super T, ?> onSuccess) {
        return b(source, b_4, onSuccess);
    }

    /**
     * subscribeBy(onError, onComplete, onNext) of an observable, with the defaults of the handlers
     * flagged in mask (1: onError, 2: onComplete, 4: onNext).
     */
    public static <T> qh.i_2 d(ObservableSource<T> source, Function1<? super Throwable, ?> onError, Function0<?> onComplete,
            Function1<? super T, ?> onNext, int mask) {
        Function1<? super Throwable, ?> errorHandler = (mask & 1) != 0 || onError == null ? b_4 : onError;
        qh.i_2 observer = new qh.i_2((io.reactivex.functions.Consumer<T>) item -> {
            if ((mask & 4) == 0 && onNext != null) {
                onNext.invoke(item);
            }
        }, errorHandler::invoke, () -> {
            if ((mask & 2) == 0 && onComplete != null) {
                onComplete.invoke();
            }
        });
        source.subscribe(observer);
        return observer;
    }
}
