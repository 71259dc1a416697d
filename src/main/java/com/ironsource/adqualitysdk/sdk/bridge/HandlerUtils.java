/*
 * Gives the rest of the code one main-thread Handler, created at class load, and one background
 * HandlerThread that starts on first use. Helpers post a Runnable, post it with a delay, or run it
 * inline when the caller is already on the target thread. Every helper steps the shared state and
 * counter1 fields modulo 128 and branches on the parity of the sum. buildString produces the
 * background thread's name from encodedBytes, using scratch fields of SharedState3 under that
 * class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public class HandlerUtils {
    /**
     * Stays null until the first getBackgroundHandler call; reads and writes happen under the
     * class monitor.
     */
    public static Handler backgroundHandler;
    public static int counter1 = 1;
    public static byte[] encodedBytes = {-102, 117, 106, -93, -115, -92, -100, -103, -121, 0};
    /**
     * Bound to the main Looper when the class is initialised, so it exists before any helper runs.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static int state;

    static {
        int next = counter1 + 101;
        // With counter1 starting at 1, state begins at (1 + 101) % 128 = 102.
        state = next % 128;
        int parity = next % 2;
    }

    // Decodes a string from encodedBytes using the given offsets and key.
    public static String buildString(int counter, int length, short mask, byte key, int stateIndex) {
        String result;
        // The lock is needed because the running index, key and previous character live in static
        // SharedState3 fields that a concurrent caller would overwrite.
        synchronized (SharedState3.lock) {
            StringBuilder sb = new StringBuilder();
            // The output has length + 61 characters, and a count of zero or below yields an empty
            // string. A count of -1 switches to reading the count from encodedBytes at stateIndex
            // - 1619532940.
            int count = length + 61;
            int fromTable = 0;
            if (count == -1) {
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = HandlerUtils.encodedBytes;
                int position;
                try {
                    bytes.getClass();
                    position = -1619532940 + stateIndex;
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                count = (byte) (bytes[position] + 61);
            }
            if (count > 0) {
                // Start index into encodedBytes; the loop walks it downward, one byte for each
                // character after the first.
                SharedState3.bitsB = stateIndex + count - 2 - 1619532940 + fromTable;
                SharedState3.flagByte = key;
                // The first character comes straight from counter + 313146136 and seeds the chain.
                sb.append(SharedState3.flagChar = (char) (counter + 313146136));
                SharedState3.keyChar = SharedState3.flagChar;
                SharedState3.bitsA = 1;
                while (SharedState3.bitsA < count) {
                    byte[] bytes = HandlerUtils.encodedBytes;
                    if (bytes == null) {
                        SharedState3.bitsB--;
                        throw null;
                    }
                    byte current = bytes[SharedState3.bitsB--];
                    // Each later character is the previous one plus (table byte + mask, truncated
                    // to a byte) XOR key, so a change to any byte shifts every character after it.
                    sb.append(SharedState3.flagChar = (char) (SharedState3.keyChar + ((byte) (current + mask) ^ SharedState3.flagByte)));
                    SharedState3.keyChar = SharedState3.flagChar;
                    SharedState3.bitsA++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    public static boolean isMainThread() {
        // Looper.myLooper returns null on a thread that has no Looper, which compares unequal and
        // gives false.
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        int zero = 0;
        if ((looper == mainLooper ? 0 : 1) != 1) {
            int current = HandlerUtils.counter1;
            int next = current + 65;
            state = next % 128;
            int parity = next % 2;
            int nextAgain = current + 45;
            state = nextAgain % 128;
            if ((nextAgain % 2 == 0 ? 1 : zero) == 1) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    public static Handler getBackgroundHandler() {
        Handler handler;
        synchronized (HandlerUtils.class) {
            // Checking and creating inside the class lock means concurrent first callers start
            // only one HandlerThread.
            if (HandlerUtils.backgroundHandler == null) {
                byte key = (byte) (-111 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                String name = buildString((ViewConfiguration.getTouchSlop() >> 8) - 313146052, Color.red(0) - 51,
                        (short) (-9 - TextUtils.lastIndexOf("", '0', 0)), key,
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1619532940).intern();
                HandlerThread thread = new HandlerThread(name);
                thread.start();
                // getLooper blocks until the new thread has prepared its Looper, so the Handler is
                // not built on a null Looper.
                Looper looper = thread.getLooper();
                HandlerUtils.backgroundHandler = new Handler(looper);
            }
            handler = HandlerUtils.backgroundHandler;
        }
        return handler;
    }

    public static void postToMain(Runnable runnable) {
        int next = state + 5;
        HandlerUtils.counter1 = next % 128;
        // An odd sum posts and returns; for example state 102 gives 107, which is stored as
        // counter1 107.
        if ((next % 2 == 0 ? 87 : 60) == 60) {
            getMainHandler().post(runnable);
            return;
        }
        getMainHandler().post(runnable);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static Handler getMainHandler() {
        int next = state + 85;
        // Example: state 102 gives counter1 59, then state becomes (59 + 75) % 128 = 6.
        int current = counter1 = next % 128;
        int parity = next % 2;
        Handler handler = HandlerUtils.mainHandler;
        int after = current + 75;
        state = after % 128;
        int parityAfter = after % 2;
        return handler;
    }

    public static void postToBackground(Runnable runnable) {
        int next = HandlerUtils.counter1 + 113;
        state = next % 128;
        // Example: counter1 1 gives 114, which is even, so the runnable is posted and counter1
        // becomes (114 + 35) % 128 = 21.
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            getBackgroundHandler().post(runnable);
            int after = state + 35;
            HandlerUtils.counter1 = after % 128;
            int parity = after % 2;
            return;
        }
        getBackgroundHandler().post(runnable);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void runOrPostBackground(Runnable runnable) {
        int next = state + 109;
        HandlerUtils.counter1 = next % 128;
        if (next % 2 != 0) {
            // From the main thread the work moves to the background Looper. From any other thread
            // it runs synchronously on the caller, so exceptions from run reach the caller.
            // isMainThread itself rewrites state before the later sum reads it.
            if (isMainThread()) {
                getBackgroundHandler().post(runnable);
                int after = state + 1;
                HandlerUtils.counter1 = after % 128;
                if ((after % 2 == 0 ? 91 : 11) == 11) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            runnable.run();
            return;
        }
        isMainThread();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void postDelayedToMain(BaseTask task, long delayMillis) {
        int next = state + 77;
        HandlerUtils.counter1 = next % 128;
        if ((next % 2 == 0 ? 59 : 11) != 59) {
            // postDelayed takes the delay in milliseconds, and BaseTask must be a Runnable for
            // this call to compile.
            getMainHandler().postDelayed(task, delayMillis);
        } else {
            getMainHandler().postDelayed(task, delayMillis);
            try {
                int quotient = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static void runOrPostMain(Runnable runnable) {
        int next = state + 49;
        counter1 = next % 128;
        int parity = next % 2;
        // Off the main thread the runnable goes through postToMain; on the main thread, run
        // executes before this method returns.
        if ((isMainThread() ? 97 : 6) != 97) {
            postToMain(runnable);
            return;
        }
        runnable.run();
        int after = state + 67;
        counter1 = after % 128;
        int parityAfter = after % 2;
    }

    public static void postDelayedToBackground(Runnable runnable, long delayMillis) {
        int next = HandlerUtils.counter1 + 31;
        state = next % 128;
        // Example: counter1 1 gives 32, which is even, so the post happens and state becomes 32.
        // counter1 then becomes (32 + 103) % 128 = 7, which is odd, so the method returns.
        if ((next % 2 != 0 ? 99 : 59) == 59) {
            getBackgroundHandler().postDelayed(runnable, delayMillis);
            int after = state + 103;
            HandlerUtils.counter1 = after % 128;
            if ((after % 2 == 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        getBackgroundHandler().postDelayed(runnable, delayMillis);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
