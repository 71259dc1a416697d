package app.social;

import android.util.Log;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Base of the repositories and presenters of this package. Each request runs on the io scheduler,
 * its outcome reaches the given callbacks on the main thread, and onCleared() drops the requests
 * still running. A callback left null (the Kotlin defaults of the static forms, whose last argument
 * is the defaults mask) takes its default: an error is logged, a result is ignored.
 */
public abstract class BaseRepository {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public <T> void subscribeSingle(Single<T> source, Function1 onError, Function1 onSuccess) {
        start(source, onError, onSuccess);
    }

    public <T> void subscribeSingle(Maybe<T> source, Function1 onError, Function1 onSuccess) {
        start(source, onError, onSuccess);
    }

    public <T> void execute(Single<T> source, Function1 onError, Function1 onSuccess) {
        start(source, onError, onSuccess);
    }

    public <T> void subscribe(Single<T> source, Function1 onError, Function1 onSuccess) {
        start(source, onError, onSuccess);
    }

    public <T> void runSingle(Single<T> source, Function1 onError, Function1 onSuccess) {
        start(source, onError, onSuccess);
    }

    public void runCompletable(Completable source, Function1 onError, Function0 onComplete) {
        start(source, onError, onComplete);
    }

    public void subscribeAction(Completable source, Function1 onError, Function0 onComplete) {
        start(source, onError, onComplete);
    }

    public void subscribeCompletable(Completable source, Function1 onError, Function0 onComplete) {
        start(source, onError, onComplete);
    }

    public void executeCompletable(Completable source, Function1 onError, Function0 onComplete) {
        start(source, onError, onComplete);
    }

    /** Each value goes to onNext; the end of the stream runs onComplete. */
    public <T> void subscribeObservable(Observable<T> source, Function1 onError, Function0 onComplete, Function1 onNext) {
        add(source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> invoke(onNext, value), error -> fail(onError, error), () -> invoke(onComplete, null)));
    }

    /** An upload: each progress value goes to onProgress, the end runs onComplete. */
    public <T> void subscribeWithProgress(Observable<T> source, Function1 onError, Function0 onComplete, Function1 onProgress) {
        subscribeObservable(source, onError, onComplete, onProgress);
    }

    /** Drops every request still running; the repository stays usable for new ones. */
    public void onCleared() {
        disposables.clear();
    }

    // The static forms: (owner, source, onError, onResult, defaults mask). onResult is a Function1
    // for a value or a Function0 for a completable.

    public static void subscribeWithCallback(BaseRepository owner, Object source, Function1 onError, Object onResult, int mask) {
        owner.start(source, onError, onResult);
    }

    public static void subscribeWithCallbacks(BaseRepository owner, Object source, Function1 onError, Object onResult, int mask) {
        owner.start(source, onError, onResult);
    }

    public static void subscribeForOwner$default(BaseRepository owner, Object source, Function1 onError, Object onResult, int mask) {
        owner.start(source, onError, onResult);
    }

    public static void subscribeObservable(BaseRepository owner, Object source, Function1 onError, Object onResult, int mask) {
        owner.start(source, onError, onResult);
    }

    public static void subscribeWithDefaults(BaseRepository owner, Object source, Function1 onError, Object onResult, int mask) {
        owner.start(source, onError, onResult);
    }

    public static void subscribeWithDefaults(BaseRepository owner, Object source, Function1 onError, int mask) {
        owner.start(source, onError, null);
    }

    public static void subscribeSingle$default(BaseRepository owner, Object source, Function1 onError, Object onResult, int mask) {
        owner.start(source, onError, onResult);
    }

    public static void subscribeSingleDefault(BaseRepository owner, Object source, Function1 onError, Object onResult, int mask) {
        owner.start(source, onError, onResult);
    }

    public static void subscribeSingleDefault$default(BaseRepository owner, Object source, Function1 onError, Object onResult, int mask) {
        owner.start(source, onError, onResult);
    }

    public static void subscribeSingleDefaults(BaseRepository owner, Object source, Function1 onError, Object onResult, int mask) {
        owner.start(source, onError, onResult);
    }

    public static void subscribeSingleWithDefaults(BaseRepository owner, Object source, Function1 onError, Object onResult, int mask) {
        owner.start(source, onError, onResult);
    }

    public static void executeWithDefaults(BaseRepository owner, Object source, Function1 onError, Object onResult, int mask) {
        owner.start(source, onError, onResult);
    }

    public static void observeCallback(BaseRepository owner, Object source, Function1 onError, Object onResult, int mask) {
        owner.start(source, onError, onResult);
    }

    public static void runSingle$default(BaseRepository owner, Object source, Function1 onError, Object onResult, int mask) {
        owner.start(source, onError, onResult);
    }

    public static void subscribeWithErrorAction$default(BaseRepository owner, Object source, Function1 onError, Object onResult, int mask) {
        owner.start(source, onError, onResult);
    }

    /** (owner, source, onResult, mask): the error takes its default. */
    public static void subscribeTask(BaseRepository owner, Object source, Object onResult, int mask) {
        owner.start(source, null, onResult);
    }

    public static void runCompletableDefault(BaseRepository owner, Object source, Function1 onError, int mask) {
        owner.start(source, onError, null);
    }

    public static void runWithCallbacks(BaseRepository owner, Object source, Function1 onError, int mask) {
        owner.start(source, onError, null);
    }

    public static void runChain(BaseRepository owner, Object source, Function1 onError, int mask) {
        owner.start(source, onError, null);
    }

    public static void subscribeQuietly$default(BaseRepository owner, Object source, Function1 onError, int mask) {
        owner.start(source, onError, null);
    }

    public static void subscribeIgnoringResult(BaseRepository owner, Object source, Function1 onError, int mask) {
        owner.start(source, onError, null);
    }

    private void start(Object source, Function1 onError, Object onResult) {
        if (source instanceof Single) {
            add(((Single<?>) source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> invoke(onResult, value), error -> fail(onError, error)));
        } else if (source instanceof Maybe) {
            add(((Maybe<?>) source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> invoke(onResult, value), error -> fail(onError, error)));
        } else if (source instanceof Observable) {
            add(((Observable<?>) source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> invoke(onResult, value), error -> fail(onError, error)));
        } else {
            add(((Completable) source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> invoke(onResult, null), error -> fail(onError, error)));
        }
    }

    private void add(Disposable disposable) {
        disposables.add(disposable);
    }

    @SuppressWarnings("unchecked")
    private static void invoke(Object callback, Object value) {
        if (callback instanceof Function1) {
            ((Function1<Object, ?>) callback).invoke(value);
        } else if (callback instanceof Function0) {
            ((Function0<?>) callback).invoke();
        }
    }

    @SuppressWarnings("unchecked")
    private static void fail(Function1 onError, Throwable error) {
        if (onError != null) {
            onError.invoke(error);
        } else {
            Log.w("BaseRepository", "request failed", error);
        }
    }
}
