/*
 * Routes SDK log messages to android.util.Log, gated by the logging switch and the log level that
 * InitManager holds. Public helpers fix a severity, copy or pass tags and set a flag, then hand
 * off to logInfoInternal, logErrorInternal or logDebugInternal; logWarning and logVerbose print
 * directly. With the switch on, a message prints under the first tag; with it off, it prints under
 * the second tag only when the flag is set and the level admits the severity. Every tag gets a
 * prefix from buildTag, and every call steps the shared lastSlot and nextSlot counters, whose
 * parity chooses the branch taken.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

public final class EventLogger {
    /**
     * Counter kept in 0..127 because each write is a sum taken modulo 128; every method here reads
     * and writes it without locking.
     */
    public static int lastSlot;
    /**
     * Starts at 1, so a first logInfo computes 1 + 71 = 72 and stores it in lastSlot.
     */
    public static int nextSlot = 1;

    /**
     * Passes the tag as both the primary and the fallback tag with the flag set, so the INFO level
     * check applies when the logging switch is off.
     */
    public static void logInfo(String str, String str2) {
        int i = nextSlot + 71;
        lastSlot = i % 128;
        int i2 = i % 2;
        logInfoInternal(str, str, str2, true);
        int i3 = nextSlot + 37;
        lastSlot = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Goes through logErrorDefault, whose flag is false, so the message prints only while the
     * logging switch is on.
     */
    public static void logError(String str, String str2) {
        int i = nextSlot + 73;
        lastSlot = i % 128;
        int i2 = i % 2;
        logErrorDefault(str, str2, null);
        int i3 = nextSlot + 37;
        lastSlot = i3 % 128;
        // Returns normally only when nextSlot + 37 is even.
        if ((i3 % 2 != 0 ? 23 : 65) == 65) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Keeps the two tags separate and drops the cause; z decides whether the ERROR level is
     * consulted when the switch is off.
     */
    public static void logErrorNoCause(String str, String str2, String str3, boolean z) {
        int i = nextSlot + 13;
        lastSlot = i % 128;
        int i2 = i % 2 != 0 ? 0 : 1;
        logErrorInternal(str, str2, str3, null, z);
        // i2 is 1 exactly when nextSlot + 13 was even, which is the case that returns.
        if (i2 == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Copies the single tag into both tag positions of logErrorNoCause.
     */
    public static void logErrorNoCauseFlag(String str, String str2, boolean z) {
        int i = lastSlot + 123;
        nextSlot = i % 128;
        int i2 = i % 2;
        logErrorNoCause(str, str, str2, z);
        int i3 = lastSlot + 73;
        nextSlot = i3 % 128;
        // An odd lastSlot + 73 returns normally.
        if ((i3 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i4 = 12 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Sets the flag, so with the switch off the ERROR level decides; the throwable is passed on
     * for Log.e to print.
     */
    public static void logErrorWithCause(String str, String str2, Throwable th) {
        int i = nextSlot + 73;
        lastSlot = i % 128;
        int i2 = i % 2;
        logErrorInternal(str, str, str2, th, true);
        int i3 = lastSlot + 35;
        nextSlot = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Works like logErrorWithCause, except that the caller picks the flag.
     */
    public static void logErrorWithCauseFlag(String str, String str2, Throwable th, boolean z) {
        int i = lastSlot + 89;
        nextSlot = i % 128;
        int i2 = i % 2;
        logErrorInternal(str, str, str2, th, z);
        int i3 = nextSlot + 59;
        lastSlot = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * With the flag false, the message and cause appear only while the logging switch is on.
     */
    public static void logErrorDefault(String str, String str2, Throwable th) {
        int i = lastSlot + 113;
        nextSlot = i % 128;
        if (i % 2 == 0) {}
        logErrorInternal(str, str, str2, th, false);
        int i2 = nextSlot + 105;
        lastSlot = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Calls logErrorWithCause with a null cause, so only the message prints, and the ERROR level
     * check still applies.
     */
    public static void logErrorMessage(String str, String str2) {
        int i = nextSlot + 117;
        lastSlot = i % 128;
        int i2 = i % 2;
        logErrorWithCause(str, str2, null);
        int i3 = nextSlot + 13;
        lastSlot = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Unlike the other levels, a warning has no level fallback: Log.w runs only while the switch
     * is on.
     */
    public static void logWarning(String str, String str2) {
        int i = lastSlot;
        int i2 = i + 23;
        nextSlot = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 11;
        // i5 starts from the lastSlot read at entry, so this nextSlot write replaces the one just
        // made; for example, a lastSlot of 10 stores 33 and then 21.
        int i5 = i + 11;
        nextSlot = i5 % 128;
        int i6 = i5 % 2;
        // The value 68 marks the switch being on, which is the only case that prints.
        if ((isLoggingEnabled() ? 68 : 95) != 95) {
            int i7 = lastSlot + 75;
            nextSlot = i7 % 128;
            int i8 = i7 % 2;
            Log.w(buildTag(str), str2);
            int i9 = nextSlot + 113;
            lastSlot = i9 % 128;
            int i10 = i9 % 2;
        }
        int i11 = lastSlot + 65;
        nextSlot = i11 % 128;
        // i4 holds 11, so an even lastSlot + 65 yields 11 and an odd one yields 24, the value that
        // returns.
        if ((i11 % 2 != 0 ? 24 : i4) == 24) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * With the switch on, the message prints at once; with it off, it prints only if the log level
     * admits VERBOSE, and no flag is involved.
     */
    public static void logVerbose(String str, String str2) {
        int i = lastSlot + 121;
        nextSlot = i % 128;
        int i2 = i % 2;
        boolean loggingEnabled = isLoggingEnabled();
        int i3 = 0;
        if (loggingEnabled) {
            int i4 = lastSlot + 27;
            nextSlot = i4 % 128;
            int i5 = i4 % 2;
            Log.v(buildTag(str), str2);
            int i6 = nextSlot + 47;
            lastSlot = i6 % 128;
            if ((i6 % 2 != 0 ? 0 : 1) != 1) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else {
            // The same tag is used on both paths, because verbose output has no separate fallback
            // tag.
            if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
                Log.v(buildTag(str), str2);
            }
            int i4 = nextSlot + 55;
            lastSlot = i4 % 128;
            if ((i4 % 2 != 0 ? 0 : 1) == 0) {
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        int i7 = nextSlot + 17;
        lastSlot = i7 % 128;
        if ((i7 % 2 != 0 ? 1 : i3) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * str is the tag used while the switch is on, and str2 is the tag used when the INFO level
     * lets the message through; z enables that fallback.
     */
    public static void logInfoInternal(String str, String str2, String str3, boolean z) {
        int i = nextSlot + 89;
        lastSlot = i % 128;
        // An even nextSlot + 89 gives 84 and takes the logging path.
        if ((i % 2 != 0 ? 8 : 84) == 84) {
            if (isLoggingEnabled()) {
                Log.i(buildTag(str), str3);
                return;
            }
            if (z) {
                int i2 = nextSlot + 75;
                lastSlot = i2 % 128;
                int i3 = i2 % 2;
                if ((getLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO) ? 1 : 0) != 0) {
                    Log.i(buildTag(str2), str3);
                }
            }
            return;
        }
        isLoggingEnabled();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Mirrors logInfoInternal for errors and forwards th so Log.e can append its stack trace; z
     * enables the ERROR-level fallback under str2.
     */
    public static void logErrorInternal(String str, String str2, String str3, Throwable th, boolean z) {
        int i = nextSlot + 7;
        lastSlot = i % 128;
        if ((i % 2 != 0 ? 97 : 90) == 90) {
            if (isLoggingEnabled()) {
                Log.e(buildTag(str), str3, th);
                int i2 = lastSlot + 87;
                nextSlot = i2 % 128;
                // Returns after printing when lastSlot + 87 is odd.
                if (i2 % 2 != 0) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            if (z) {
                int i2 = lastSlot + 33;
                nextSlot = i2 % 128;
                int i3 = i2 % 2;
                int i4 = 0;
                // Only an odd lastSlot + 33 reaches the level check below.
                if ((i3 == 0 ? 0 : 1) != 1) {
                    getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR);
                    try {
                        throw null;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
                // The expression is 0 exactly when shouldPrintLog approves ERROR, so the message
                // prints only then.
                if ((!getLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR) ? 1 : i4) == 0) {
                    Log.e(buildTag(str2), str3, th);
                }
            }
            return;
        }
        isLoggingEnabled();
        try {
            throw null;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Reads the switch from InitManager's singleton on every call with no caching, so a change
     * there applies to the next message; the value is returned when nextSlot + 9 is even.
     */
    public static boolean isLoggingEnabled() {
        int i = nextSlot + 9;
        lastSlot = i % 128;
        if ((i % 2 != 0 ? 15 : 32) != 15) {
            boolean isLoggingOn = InitManager.getInstance().isLoggingOn();
            int i2 = lastSlot + 41;
            nextSlot = i2 % 128;
            int i3 = i2 % 2;
            return isLoggingOn;
        }
        InitManager.getInstance().isLoggingOn();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Fetches the current level from InitManager on each call; the level is returned when nextSlot
     * + 61 is even.
     */
    public static ISAdQualityLogLevel getLogLevel() {
        int i = nextSlot + 61;
        lastSlot = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            ISAdQualityLogLevel currentLogLevel = InitManager.getInstance().currentLogLevel();
            int i2 = lastSlot + 119;
            nextSlot = i2 % 128;
            int i3 = i2 % 2;
            return currentLogLevel;
        }
        InitManager.getInstance().currentLogLevel();
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Forwards with no attached object, so no suffix is appended.
     */
    public static void logDebugDefault(String str, String str2) {
        int i = nextSlot + 83;
        lastSlot = i % 128;
        int i2 = i % 2 != 0 ? 9 : 59;
        logDebugWithObject(str, str2, null);
        if (i2 == 59) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The flag is false, so the message prints only while the switch is on.
     */
    public static void logDebugWithObject(String str, String str2, Object obj) {
        int i = lastSlot + 31;
        nextSlot = i % 128;
        int i2 = i % 2;
        logDebugInternal(str, str, str2, obj, false);
        int i3 = lastSlot + 3;
        nextSlot = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Takes the object first; str is the primary tag, str2 is the fallback, and the flag is set so
     * the DEBUG level counts when the switch is off.
     */
    public static void logDebugSource(Object obj, String str, String str2, String str3) {
        int i = lastSlot + 57;
        nextSlot = i % 128;
        if (i % 2 == 0) {}
        logDebugInternal(str, str2, str3, obj, true);
        int i2 = lastSlot + 35;
        nextSlot = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Uses the same tag in both positions.
     */
    public static void logDebugSourced(String str, String str2, Object obj) {
        int i = nextSlot + 41;
        lastSlot = i % 128;
        int i2 = i % 2;
        logDebugSource(obj, str, str, str2);
        int i3 = lastSlot + 123;
        nextSlot = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Passes no attached object and one tag for both positions.
     */
    public static void logDebugSourcedPlain(String str, String str2) {
        int i = nextSlot + 39;
        lastSlot = i % 128;
        int i2 = i % 2;
        logDebugSource(null, str, str, str2);
        int i3 = lastSlot + 21;
        nextSlot = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Parity picks the flag: with nextSlot at 1 the sum 50 is even, so false is passed and no
     * INFO-level fallback happens.
     */
    public static void logInfoDefault(String str, String str2) {
        int i = nextSlot + 49;
        lastSlot = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            logInfoInternal(str, str, str2, true);
        } else {
            logInfoInternal(str, str, str2, false);
        }
        int i2 = lastSlot + 91;
        nextSlot = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Builds the final text first, so the object suffix appears on both the primary and the
     * fallback path.
     */
    public static void logDebugInternal(String str, String str2, String str3, Object obj, boolean z) {
        int i = lastSlot + 101;
        nextSlot = i % 128;
        int i2 = i % 2;
        if (obj != null) {
            // Joins the message, a separator rebuilt by decodeString, and obj.toString(); this is
            // skipped when obj is null, so null is never dereferenced.
            str3 = new StringBuilder().append(str3).append(decodeString("", false, new int[]{}).intern())
                    .append(obj.toString()).toString();
        }
        // With the switch on, the message prints under str regardless of z or the level.
        if (isLoggingEnabled()) {
            int i3 = nextSlot + 81;
            lastSlot = i3 % 128;
            int i4 = i3 % 2 != 0 ? 99 : 6;
            Log.d(buildTag(str), str3);
            if (i4 == 6) {
                return;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Only when z is set does the DEBUG level decide, and then the message prints under str2.
        if (z) {
            int i3 = lastSlot + 55;
            nextSlot = i3 % 128;
            int i4 = i3 % 2;
            if (getLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
                int i5 = lastSlot + 53;
                nextSlot = i5 % 128;
                // Both branches print the same line; only an odd lastSlot + 53 finishes without
                // the division.
                if (i5 % 2 == 0) {
                    Log.d(buildTag(str2), str3);
                    try {
                        int i6 = 73 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    Log.d(buildTag(str2), str3);
                }
            }
        }
    }

    /**
     * Prefixes every tag with a string from decodeString, rebuilt on each call; Log uses the
     * result as its tag.
     */
    public static String buildTag(String str) {
        String str2 = new StringBuilder()
                .append(decodeString("",
                true, new int[]{}).intern()).append(str).toString();
        int i = nextSlot + 75;
        lastSlot = i % 128;
        int i2 = i % 2;
        return str2;
    }

    /**
     * Source characters that decodeString slices by offset and length.
     */
    public static char[] encodedChars = {};

    // Rebuilds a string from the encodedChars table; iArr holds offset, length, subtrahend and rotation.
    public static String decodeString(String str, boolean z, int[] iArr) {
        // Any failure, such as an index outside encodedChars or a key that is too short, is
        // rethrown unchanged through sneakyThrow.
        try {
            // ISO-8859-1 gives one byte per char, so byte i is the key bit for output position i;
            // the key must be at least as long as the slice.
            byte[] bytes = str.getBytes("ISO-8859-1");
            String str2;
            // The loops use the static SharedState2.index as their counter, so the lock keeps
            // concurrent decodes from corrupting each other.
            synchronized (SharedState2.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] chars = encodedChars;
                char[] cs = new char[i2];
                // Copies length chars starting at offset, so offset + length must fit within
                // encodedChars.
                System.arraycopy(chars, i, cs, 0, i2);
                if (bytes != null) {
                    char[] cs1 = new char[i2];
                    SharedState2.index = 0;
                    char previous = '\0';
                    while (true) {
                        int i5 = SharedState2.index;
                        if (i5 >= i2) {
                            break;
                        }
                        if (bytes[i5] == 1) {
                            // Each output char is twice the input char, plus the key bit, minus
                            // the previous output char; for example, input 10, bit 1 and previous
                            // 5 give 20 + 1 - 5 = 16.
                            cs1[i5] = (char) ((cs[i5] << 1) + 1 - previous);
                        } else {
                            cs1[i5] = (char) ((cs[i5] << 1) - previous);
                        }
                        // Chaining makes every char depend on all earlier ones, so this step must
                        // run before rotation and reversal.
                        previous = cs1[i5];
                        i5++;
                        SharedState2.index = i5;
                    }
                    cs = cs1;
                }
                // Rotates left by the rotation amount: for abcde with rotation 2, i5 is 3, cs gets
                // ab at positions 3 and 4 and cde at positions 0 to 2, giving cdeab.
                if (i4 > 0) {
                    char[] cs1 = new char[i2];
                    System.arraycopy(cs, 0, cs1, 0, i2);
                    int i5 = i2 - i4;
                    System.arraycopy(cs1, 0, cs, i5, i4);
                    System.arraycopy(cs1, i4, cs, 0, i5);
                }
                // z reverses the whole array, so abc becomes cba.
                if (z) {
                    char[] cs1 = new char[i2];
                    SharedState2.index = 0;
                    while (true) {
                        int i5 = SharedState2.index;
                        if (i5 >= i2) {
                            break;
                        }
                        cs1[i5] = cs[i2 - i5 - 1];
                        i5++;
                        SharedState2.index = i5;
                    }
                    cs = cs1;
                }
                // Subtracts the subtrahend from every char as the last step; the compound
                // assignment casts back to char, so values below zero wrap within 16 bits.
                if (i3 > 0) {
                    SharedState2.index = 0;
                    while (true) {
                        int i5 = SharedState2.index;
                        if (i5 >= i2) {
                            break;
                        }
                        cs[i5] -= iArr[2];
                        i5++;
                        SharedState2.index = i5;
                    }
                }
                str2 = new String(cs);
            }
            return str2;
        } catch (Throwable th) {
            // Checked exceptions such as UnsupportedEncodingException leave here without being
            // declared or wrapped.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased, so throw rethrows th as it is; the RuntimeException return type
     * only lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
