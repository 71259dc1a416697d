/*
 * Implements AdCallback for the MyTarget bridge: a MyTargetClassLookup command, a string pair, a
 * name and a label, with MyTargetManager as the target class. decodeString copies a slice of the
 * static char table. It then applies up to four steps in fixed order: a merge driven by the
 * input's bytes, a left rotation, an optional reversal and a subtraction from every char. Changing
 * the order changes the output. It locks ChainOwner.lock because its loop counter is a static
 * field of ChainOwner. Any throwable, including the checked encoding exception that getBytes can
 * raise, leaves unchanged through rethrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.my.target.common.MyTargetManager;

public final class ShiftStrings implements AdCallback {
    public static int phase = 1;
    public static char[] table = new char[]{};

    // m holds start, length, subtracted offset and rotation size.
    public static String decodeString(String input, boolean reverse, int[] m) {
        String result = null;
        try {
            // getBytes with a charset name declares UnsupportedEncodingException; the catch-all
            // below carries it out without a throws clause.
            byte[] text = input.getBytes("");
            synchronized (ChainOwner.lock) {
                int start = m[0];
                int len = m[1];
                int xorKey = m[2];
                int shiftSize = m[3];
                char[] chars = new char[len];
                // Throws if start plus len runs past the end of table.
                System.arraycopy(table, start, chars, 0, len);
                if (text != null) {
                    char[] xor = new char[len];
                    ChainOwner.counter = 0;
                    char prev = 0;
                    while (ChainOwner.counter < len) {
                        if (text[ChainOwner.counter] == 1) {
                            // Each char becomes the table char doubled, plus 1 when the matching
                            // input byte is 1, minus the previous result; chars 5 and 7 with bytes
                            // 1 and 0 give 11, then 14 - 11 = 3. The input must have at least len
                            // bytes.
                            xor[ChainOwner.counter] = (char) ((chars[ChainOwner.counter] << 1) + 1 - prev);
                        } else {
                            xor[ChainOwner.counter] = (char) ((chars[ChainOwner.counter] << 1) - prev);
                        }
                        prev = xor[ChainOwner.counter];
                        ChainOwner.counter++;
                    }
                    chars = xor;
                }
                if (shiftSize > 0) {
                    char[] shift = new char[len];
                    System.arraycopy(chars, 0, shift, 0, len);
                    // These copies move the first shiftSize chars to the end, so "abcde" with
                    // shiftSize 2 becomes "cdeab"; a shiftSize above len throws.
                    System.arraycopy(shift, 0, chars, len - shiftSize, shiftSize);
                    System.arraycopy(shift, shiftSize, chars, 0, len - shiftSize);
                }
                if (reverse) {
                    char[] reversed = new char[len];
                    ChainOwner.counter = 0;
                    while (ChainOwner.counter < len) {
                        reversed[ChainOwner.counter] = chars[(len - ChainOwner.counter) - 1];
                        ChainOwner.counter++;
                    }
                    chars = reversed;
                }
                // A key of zero or less leaves the chars unchanged; otherwise m[2] is subtracted
                // from each char, wrapping within 16 bits.
                if (xorKey > 0) {
                    ChainOwner.counter = 0;
                    while (ChainOwner.counter < len) {
                        chars[ChainOwner.counter] = (char) (chars[ChainOwner.counter] - m[2]);
                        ChainOwner.counter++;
                    }
                }
                result = new String(chars);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
        return result;
    }

    @Override
    public final Command getTemplate() {
        MyTargetClassLookup matcher = new MyTargetClassLookup(decodeString("", true, new int[]{}).intern());
        int i = phase;
        if ((i + 21) % 2 != 0) {
            // throws ArithmeticException on this branch
            int crash = 8 / 0;
        }
        return matcher;
    }

    @Override
    public final SdkInfo.StringPair getPair() {
        SdkInfo.StringPair result = new SdkInfo.StringPair(decodeString("", false, new int[]{}).intern(), decodeString("", false, new int[]{}).intern());
        int i = phase;
        if ((i + 47) % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final String getName() {
        int i = phase + 103;
        return (i % 2 != 0 ? decodeString("", true, new int[]{}) : decodeString("", true, new int[]{})).intern();
    }

    @Override
    public final Class getTargetClass() {
        int i = (phase + 39) % 128;
        Class<MyTargetManager> target = MyTargetManager.class;
        phase = (i + 49) % 128;
        return target;
    }

    @Override
    public final String getLabel() {
        String extra = decodeString("", false, new int[]{}).intern();
        return extra;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(th) as an expression.
        throw (T) thr;
    }
}
