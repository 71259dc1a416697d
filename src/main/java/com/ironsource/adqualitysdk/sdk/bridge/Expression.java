/*
 * Base class for evaluated expression nodes: each node keeps an optional EvalContext, and
 * subclasses implement evaluate against a ChainedMap of bindings and a Scope. evaluateChain is
 * what subclasses call on child nodes; it keeps evaluating while the result's value is itself an
 * Expression. The class also provides static helpers used by subclasses: decodeString turns stored
 * text into strings through keyChars, joinArgs renders an argument array for display, and
 * sourceLabel and getPosition expose context details for messages.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.TextUtils;

public abstract class Expression {

    public static int index;
    public static int counter = 1;
    public static char[] keyChars = {};

    /**
     * May be null; sourceLabel and getPosition test it for null before reading it.
     */
    public EvalContext context;

    public Expression(EvalContext context) {
        this.context = context;
    }

    // Maps each byte of the input, read back to front, through keyChars.
    public static String decodeString(String str, int key) {
        try {
            // ISO-8859-1 maps each char from 0 to 255 to one byte, so bytes.length equals
            // str.length(); Java bytes are signed, so a char above 127 becomes negative before key
            // is added.
            byte[] bytes = str.getBytes("ISO-8859-1");
            String result;
            synchronized (ByteDecodeState.lock) {
                char[] cArr = keyChars;
                char[] chars = new char[ByteDecodeState.length = bytes.length];
                ByteDecodeState.pos = 0;
                while (ByteDecodeState.pos < ByteDecodeState.length) {
                    int pos = ByteDecodeState.pos;
                    // Output position pos reads input byte length-1-pos, so the text comes out
                    // reversed: for a 3-byte input chars[0] comes from bytes[2]; each looked-up
                    // char is then lowered by 157.
                    chars[pos] = (char) (cArr[bytes[(ByteDecodeState.length - 1) - pos] + key] - 157);
                    ByteDecodeState.pos = pos + 1;
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            // Any Throwable, including the checked UnsupportedEncodingException from getBytes,
            // propagates unchanged through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * A separator goes before every argument except the first, tracked by z; String arguments are
     * wrapped in the same decoded delimiter on both sides, other values use their toString. For
     * ["a", 1] the output is delimiter, a, delimiter, separator, 1.
     */
    public static String joinArgs(Object[] args) {
        StringBuilder sb = new StringBuilder();
        boolean z = true;
        for (Object obj : args) {
            int cf = (counter + 41) % 128;
            index = cf;
            if (cf % 2 != 0) {
                throw null;
            }
            if (!z) {
                sb.append(decodeString("", 126 - ImageFormat.getBitsPerPixel(0)).intern());
            }
            if (obj instanceof String) {
                sb.append(decodeString("", 126 - TextUtils.indexOf("", '0', 0, 0)).intern());
                sb.append(obj);
                sb.append(decodeString("", 126 - TextUtils.indexOf("", '0', 0, 0)).intern());
                int cf2 = (index + 69) % 128;
                counter = cf2;
                int i = cf2 % 2;
            } else {
                sb.append(obj);
            }
            z = false;
        }
        String sb2 = sb.toString();
        int cf3 = (counter + 79) % 128;
        index = cf3;
        int i2 = cf3 % 2;
        return sb2;
    }

    public abstract Result evaluate(ChainedMap dl, Scope cg);

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Erasure removes the cast to T, so the original throwable is thrown as is and no
        // RuntimeException is ever returned; the return type only lets callers write throw
        // rethrow(th).
        throw (T) t;
    }

    public final String sourceLabel() {
        int cf = (index + 53) % 128;
        counter = cf;
        int i = cf % 2;
        if (this.context != null) {
            // The label is a decoded prefix followed by the context's toString.
            return new StringBuilder().append(decodeString("", 127 - TextUtils.indexOf("", "", 0, 0)).intern()).append(this.context).toString();
        }
        int cf2 = (counter + 31) % 128;
        index = cf2;
        if (cf2 % 2 != 0) {
            int i2 = 42 / 0;
            return "";
        }
        return "";
    }

    public final int getPosition() {
        int cf = (index + 35) % 128;
        counter = cf;
        if (cf % 2 == 0) {
            EvalContext evalContext = this.context;
            int i = 18 / 0;
            if (evalContext == null) {
                return -1;
            }
        } else if (this.context == null) {
            return -1;
        }
        // The position reported is the context's depth.
        int depth = this.context.getDepth();
        int cf2 = (index + 43) % 128;
        counter = cf2;
        if (cf2 % 2 != 0) {
            return depth;
        }
        int i2 = 8 / 0;
        return depth;
    }

    // Evaluates this expression, following results that are themselves expressions.
    public final Result evaluateChain(ChainedMap dl, Scope cg) {
        Expression expression = this;
        while (true) {
            // A null Result, or one whose value is not an Expression, is returned as is; otherwise
            // its value becomes the next expression to evaluate with the same dl and cg.
            Result evaluate = expression.evaluate(dl, cg);
            if (evaluate != null) {
                int cf = (index + 117) % 128;
                counter = cf;
                if (cf % 2 == 0) {
                    boolean z = evaluate.getValue() instanceof Expression;
                    throw null;
                }
                if (evaluate.getValue() instanceof Expression) {
                    expression = (Expression) evaluate.getValue();
                    continue;
                }
            }
            int cf2 = (index + 107) % 128;
            counter = cf2;
            int i = cf2 % 2;
            return evaluate;
        }
    }
}
