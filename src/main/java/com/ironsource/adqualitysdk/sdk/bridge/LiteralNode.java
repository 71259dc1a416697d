/*
 * Provides a node whose evaluate step yields an empty, completed EvalResult regardless of context
 * or callback. Its toString builds text by looking up entries of the static char table through a
 * byte string. That lookup is serialized on the lock shared through ByteDecodeState, because the
 * cursor and length it walks are static fields. The static counter and state fields are rewritten
 * on each call and take no part in either result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;

public final class LiteralNode extends ExecNode {
    public static int counter;

    public static int state = 1;

    public static char[] table = {};

    @Override
    public final String toString() {
        try {
            int i = counter + 119;
            state = i % 128;
            int i1 = i % 2;
            // Process.getThreadPriority returns a nice value from -20 to 19. Adding 20 gives 0 to
            // 39, and shifting right by 6 gives 0, so offset works out to 127.
            int offset = 127 - (Process.getThreadPriority(0) + 20 >> 6);
            byte[] bytes = "".getBytes("ISO-8859-1");
            String decoded;
            // Decodes the table entries selected by the byte string in reverse order
            synchronized (ByteDecodeState.lock) {
                char[] cArr = table;
                // The length and cursor live in shared static fields, which is why they are only
                // reset and advanced while the lock is held.
                char[] dataChars = new char[ByteDecodeState.length = bytes.length];
                ByteDecodeState.cursor = 0;
                while (ByteDecodeState.cursor < ByteDecodeState.length) {
                    int cursor = ByteDecodeState.cursor;
                    // Output position i reads byte length-1-i, adds offset to find the table
                    // entry, and subtracts 144 from that entry.
                    dataChars[cursor] = (char) (cArr[bytes[(ByteDecodeState.length - 1) - cursor] + offset] - 144);
                    ByteDecodeState.cursor = cursor + 1;
                }
                decoded = new String(dataChars);
            }
            String intern = decoded.intern();
            int i3 = counter + 107;
            state = i3 % 128;
            int i4 = i3 % 2;
            return intern;
        } catch (Throwable e) {
            // Rethrows a checked failure such as UnsupportedEncodingException unchanged, so
            // toString needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final EvalResult evaluate(ExecContext context, ExecCallback callback) {
        // The result carries null and is marked complete before it is returned, so callers see a
        // finished value.
        EvalResult evalResult = new EvalResult(null);
        evalResult.complete();
        int i = state + 117;
        counter = i % 128;
        int i1 = i % 2;
        return evalResult;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
