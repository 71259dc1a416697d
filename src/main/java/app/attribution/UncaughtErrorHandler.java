package app.attribution;

import java.io.IOException;
import java.net.SocketException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback that ignores I/O and interruption errors and forwards null-pointer,
 * illegal-argument and illegal-state errors to the current thread's uncaught-exception handler.
 */
public final class UncaughtErrorHandler extends Lambda implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final UncaughtErrorHandler INSTANCE = new UncaughtErrorHandler();

    public UncaughtErrorHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        // Only one level is unwrapped: the checks below classify the cause of an UndeliverableException.
        if (error instanceof io.reactivex.exceptions.UndeliverableException) {
            error = error.getCause();
            kotlin.jvm.internal.Intrinsics.checkNotNull(error);
        }
        if (!(error instanceof IOException) && !(error instanceof SocketException) && !(error instanceof InterruptedException)) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler;
            // Only NullPointerException, IllegalArgumentException and IllegalStateException,
            // including subclasses, reach the thread's handler. Any other error is dropped.
            if ((error instanceof NullPointerException) || (error instanceof IllegalArgumentException)) {
                uncaughtExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler();
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), error);
                }
            } else if ((error instanceof IllegalStateException) && (uncaughtExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler()) != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), error);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
