/*
 * Routes errors that have no other destination, and checks scheduler and task inputs. onError
 * normalises the error and hands it to the optional global errorHandler, falling back to the
 * current thread's uncaught-exception handler. The two require methods reject null before use.
 */
package rx.plugins;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import io.reactivex.functions.Consumer;

public final class RxPlugins {

    /**
     * volatile, so a handler set on one thread is seen by onError on any other; null means no
     * handler is set.
     */
    public static volatile Consumer<? super Throwable> errorHandler;


    public static void onError(Throwable e) {
        Consumer<? super Throwable> f = errorHandler;

        if (e == null) {
            // A null error is replaced, so a handler never receives null.
            e = new NullPointerException(
                    "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // Errors that aren't one of these types get wrapped.
            if (!(e instanceof OnErrorNotImplementedException
                    || e instanceof IllegalStateException
                    || e instanceof NullPointerException
                    || e instanceof IllegalArgumentException
                    || e instanceof io.reactivex.exceptions.CompositeException)) {
                // Example: an IOException reaches the handler as an UndeliverableException with
                // the IOException as its cause, while an IllegalStateException passes through
                // unchanged.
                e = new io.reactivex.exceptions.UndeliverableException(e);
            }
        }

        if (f != null) {
            try {
                f.accept(e);
                return;
            } catch (Throwable ex) {
                // When the handler itself throws, that failure is reported first. If control then
                // returns, execution falls through and the original error is reported as well.
                ex.printStackTrace();
                Thread currentThread = Thread.currentThread();
                // getUncaughtExceptionHandler returns the thread's own handler, or its thread
                // group when none is set.
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, ex);
            }
        }

        // and the handler threw an exception or we didn't have a handler set

        e.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
    }

    public static Scheduler requireScheduler(Callable<Scheduler> schedulerCallable) {
        try {
            Scheduler schedulerResult = schedulerCallable.call();
            // A null result is rejected. Anything thrown, including that check's error, leaves
            // through ExceptionHelper.wrapOrThrow.
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(schedulerResult, "Scheduler Callable result can't be null");
            return schedulerResult;
        } catch (Throwable ex) {
            throw io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static void requireRunnable(Runnable run) {
        if (run == null) {
            throw new NullPointerException("run is null");
        }
    }
}
