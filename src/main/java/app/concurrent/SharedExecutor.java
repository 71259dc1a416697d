/*
 * Provider.get returns the Executor held by executorHolder, which is built with
 * SharedExecutorFactory. Each command given to execute is handed to the object's thread pool.
 */
package app.concurrent;

import app.kotlin.g_2;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SharedExecutor implements Executor {

    /**
     * The pool has three core threads and an unbounded deque. Once all three are busy, new
     * commands wait in the queue instead of starting a fourth thread.
     */
    public ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS, new LinkedBlockingDeque());

    @Override
    public void execute(Runnable command) {
        Intrinsics.checkNotNullParameter(command, "command");
        this.executor.execute(command);
    }

    public static final class Provider {
        public static Executor get() {
            return (Executor) executorHolder.a();
        }
    }

    public static final g_2 executorHolder = b0.a_2.f(SharedExecutor.SharedExecutorFactory.INSTANCE);

    public static final class SharedExecutorFactory extends Lambda implements kotlin.jvm.functions.Function0 {
        public static final SharedExecutorFactory INSTANCE;

        public SharedExecutorFactory() {
            super(0);
        }

        static {
            INSTANCE = new SharedExecutorFactory();
        }

        @Override
        public final Object invoke() {
            // Each call builds a new SharedExecutor with its own pool.
            return new SharedExecutor();
        }
    }
}
