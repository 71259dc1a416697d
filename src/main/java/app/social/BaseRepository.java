/*
 * Gives the classes that call the API one place to start RxJava calls. Each subscribe form runs
 * the work on the io scheduler, delivers the callbacks on the Android main thread and stores the
 * subscription in the shared CompositeDisposable. The many extra names are aliases, and the static
 * forms ignore their mask, so all of them reduce to the four instance methods. Until onCleared is
 * called, a call that finishes late still invokes its callbacks.
 */
package app.social;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Base of the repositories and presenters that call the API: each call runs on the io scheduler,
 * its result or error comes back on the main thread, and onCleared() drops the calls still
 * running. A callback left null does nothing.
 */
public class BaseRepository {
    /**
     * Every call started through this class is added here, so onCleared can cut all of them at
     * once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * onSuccess receives the single value and onError the failure. Exactly one of them runs per
     * call, unless onCleared drops the call first.
     */
    public final <T> void subscribeSingle(Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess) {
        // subscribeOn moves the source's work to an io thread, and observeOn then makes both
        // consumers run on the main thread, so the callbacks can touch views.
        disposables.add(source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                value -> {
                    if (onSuccess != null) onSuccess.invoke(value);
                },
                error -> {
                    // An error consumer is passed even when onError is null, so a failed call is
                    // swallowed here instead of reaching RxJava's global error handler.
                    if (onError != null) onError.invoke(error);
                }));
    }

    /** A call that may answer nothing; then onSuccess is not called. */
    public final <T> void subscribeSingle(Maybe<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess) {
        // A Maybe that completes empty calls neither callback, because only the success and error
        // consumers are given.
        disposables.add(source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                value -> {
                    if (onSuccess != null) onSuccess.invoke(value);
                },
                error -> {
                    if (onError != null) onError.invoke(error);
                }));
    }

    public final void runCompletable(Completable source, Function1<? super Throwable, ?> onError, Function0<?> onComplete) {
        // The completion action runs on the main thread once the Completable finishes without
        // error; there is no value to pass on.
        disposables.add(source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                () -> {
                    if (onComplete != null) onComplete.invoke();
                },
                error -> {
                    if (onError != null) onError.invoke(error);
                }));
    }

    /** A call that reports progress (onNext) before it completes. */
    public final <T> void subscribeObservable(Observable<T> source, Function1<? super Throwable, ?> onError, Function0<?> onComplete, Function1<? super T, ?> onNext) {
        // Items arrive one by one on the main thread through onNext. onComplete follows the last
        // item, and an error ends the stream without onComplete.
        disposables.add(source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                value -> {
                    if (onNext != null) onNext.invoke(value);
                },
                error -> {
                    if (onError != null) onError.invoke(error);
                },
                () -> {
                    if (onComplete != null) onComplete.invoke();
                }));
    }

    /** Drops every call still running; their callbacks are not called any more. */
    public void onCleared() {
        // clear, unlike dispose, keeps the container usable, so calls started after onCleared are
        // tracked again and can be cleared later.
        disposables.clear();
    }

    // The same calls under the other names callers use.

    public final <T> void subscribe(Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess) {
        // Delegates unchanged; the three Single aliases behave exactly like subscribeSingle.
        subscribeSingle(source, onError, onSuccess);
    }

    public final <T> void execute(Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess) {
        subscribeSingle(source, onError, onSuccess);
    }

    public final <T> void runSingle(Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess) {
        subscribeSingle(source, onError, onSuccess);
    }

    /**
     * Same as runCompletable; the three Completable aliases differ only in name.
     */
    public final void subscribeCompletable(Completable source, Function1<? super Throwable, ?> onError, Function0<?> onComplete) {
        runCompletable(source, onError, onComplete);
    }

    public final void executeCompletable(Completable source, Function1<? super Throwable, ?> onError, Function0<?> onComplete) {
        runCompletable(source, onError, onComplete);
    }

    public final void subscribeAction(Completable source, Function1<? super Throwable, ?> onError, Function0<?> onComplete) {
        runCompletable(source, onError, onComplete);
    }

    public final <T> void subscribeWithProgress(Observable<T> source, Function1<? super Throwable, ?> onError, Function0<?> onComplete, Function1<? super T, ?> onNext) {
        subscribeObservable(source, onError, onComplete, onNext);
    }

    // Forms with the repository passed first and a mask of the callbacks left out (null here).

    public static <T> void subscribeWithCallback(BaseRepository self, Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess, int mask) {
        // mask is ignored. For example, subscribeWithCallback(repo, s, null, f, 1) does exactly
        // what repo.subscribeSingle(s, null, f) does, so only the caller's nulls decide which
        // callbacks run.
        self.subscribeSingle(source, onError, onSuccess);
    }

    public static <T> void subscribeWithCallbacks(BaseRepository self, Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess, int mask) {
        self.subscribeSingle(source, onError, onSuccess);
    }

    public static <T> void subscribeWithDefaults(BaseRepository self, Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess, int mask) {
        self.subscribeSingle(source, onError, onSuccess);
    }

    public static <T> void subscribeSingle$default(BaseRepository self, Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess, int mask) {
        self.subscribeSingle(source, onError, onSuccess);
    }

    public static <T> void subscribeSingleDefault$default(BaseRepository self, Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess, int mask) {
        self.subscribeSingle(source, onError, onSuccess);
    }

    public static <T> void subscribeForOwner$default(BaseRepository self, Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess, int mask) {
        self.subscribeSingle(source, onError, onSuccess);
    }

    public static <T> void observeCallback(BaseRepository self, Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess, int mask) {
        self.subscribeSingle(source, onError, onSuccess);
    }

    /**
     * The Completable static forms pass null for onComplete, so only a failure is reported back; a
     * successful finish triggers nothing.
     */
    public static void runCompletableDefault(BaseRepository self, Completable source, Function1<? super Throwable, ?> onError, int mask) {
        self.runCompletable(source, onError, null);
    }

    public static void subscribeQuietly$default(BaseRepository self, Completable source, Function1<? super Throwable, ?> onError, int mask) {
        self.runCompletable(source, onError, null);
    }

    public static void subscribeWithDefaults(BaseRepository self, Completable source, Function1<? super Throwable, ?> onError, int mask) {
        self.runCompletable(source, onError, null);
    }

    public static void runChain(BaseRepository self, Completable source, Function1<? super Throwable, ?> onError, int mask) {
        self.runCompletable(source, onError, null);
    }

    public static void runWithCallbacks(BaseRepository self, Completable source, Function1<? super Throwable, ?> onError, int mask) {
        self.runCompletable(source, onError, null);
    }

    /**
     * This Observable overload has no onComplete slot and passes null, so the end of the stream is
     * silent while items and errors still reach the caller.
     */
    public static <T> void subscribeForOwner$default(BaseRepository self, Observable<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onNext, int mask) {
        self.subscribeObservable(source, onError, null, onNext);
    }

    /**
     * Despite its name, this overload takes a Single and goes to subscribeSingle. The Observable
     * overload below goes to subscribeObservable with no completion callback.
     */
    public static <T> void subscribeObservable(BaseRepository self, Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess, int mask) {
        self.subscribeSingle(source, onError, onSuccess);
    }

    public static <T> void subscribeObservable(BaseRepository self, Observable<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onNext, int mask) {
        self.subscribeObservable(source, onError, null, onNext);
    }

    /**
     * Like the forms above, each remaining Single static form forwards straight to subscribeSingle
     * and drops mask.
     */
    public static <T> void executeWithDefaults(BaseRepository self, Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess, int mask) {
        self.subscribeSingle(source, onError, onSuccess);
    }

    public static <T> void subscribeSingleDefault(BaseRepository self, Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess, int mask) {
        self.subscribeSingle(source, onError, onSuccess);
    }

    public static <T> void subscribeSingleDefaults(BaseRepository self, Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess, int mask) {
        self.subscribeSingle(source, onError, onSuccess);
    }

    public static <T> void subscribeSingleWithDefaults(BaseRepository self, Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess, int mask) {
        self.subscribeSingle(source, onError, onSuccess);
    }

    public static <T> void runSingle$default(BaseRepository self, Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess, int mask) {
        self.subscribeSingle(source, onError, onSuccess);
    }

    public static <T> void subscribeWithErrorAction$default(BaseRepository self, Single<T> source, Function1<? super Throwable, ?> onError, Function1<? super T, ?> onSuccess, int mask) {
        self.subscribeSingle(source, onError, onSuccess);
    }

    /** (self, source, onComplete, mask): the error slot is left at its default. */
    public static void subscribeTask(BaseRepository self, Completable source, Function0<?> onComplete, int mask) {
        // With onError null, runCompletable's error consumer swallows a failing task, and
        // onComplete is skipped.
        self.runCompletable(source, null, onComplete);
    }

    /**
     * Only the error is reported; completion is ignored, as in the other Completable static forms.
     */
    public static void subscribeIgnoringResult(BaseRepository self, Completable source, Function1<? super Throwable, ?> onError, int mask) {
        self.runCompletable(source, onError, null);
    }
}
