/*
 * Variable-reference node. It holds a name passed through StringPool.intern, and equality and
 * hashing depend on that name alone. evaluate looks the name up first in the chained map, then in
 * the scope. When both lookups fail, it logs a warning naming this identifier and its source label
 * and yields a CachedValue holding null instead of throwing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class Identifier extends Expression {
    public static char[] encodedChars = {};
    public String name;

    public Identifier(String str, EvalContext evalContext) {
        super(evalContext);
        this.name = StringPool.intern(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj != null ? 'T' : 'Q') != 'Q' && Identifier.class == obj.getClass()) {
            return this.name.equals(((Identifier) obj).name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Null-safe, and consistent with equals because both depend only on name.
        return this.name != null ? this.name.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return getName();
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final CachedValue evaluate(IChainedMap chainedMap, Scope scope) {
        try {
            // Any exception from chainedMap.get counts as a miss and triggers the scope.resolve
            // fallback.
            try {
                return new CachedValue(chainedMap.get(getName()));
            } catch (Exception e) {
                IConfig resolved = scope.resolve(getName());
                if (resolved != null) {
                    return new CachedValue(resolved);
                }
                // The warning text is rebuilt from encodedChars, params and bitMask under
                // ShiftState.lock, because ShiftState.index is a static loop counter shared with
                // other callers.
                String tag = scope.getTag();
                StringBuilder builder = new StringBuilder();
                int[] params = {};
                byte[] bitMask = ""
                        .getBytes("ISO-8859-1");
                String message;
                // Decrypts the embedded log message
                synchronized (ShiftState.lock) {
                    int start = params[0];
                    int length = params[1];
                    int shift = params[2];
                    int rotation = params[3];
                    char[] source = Identifier.encodedChars;
                    char[] chars = new char[length];
                    System.arraycopy(source, start, chars, 0, length);
                    if (bitMask != null) {
                        char[] decoded = new char[length];
                        ShiftState.index = 0;
                        char previous = '\0';
                        while (true) {
                            int index = ShiftState.index;
                            if (index >= length) {
                                break;
                            }
                            // Each output char is twice the stored char, plus one when the
                            // matching bitMask byte is 1, minus the previous output char. For
                            // example, stored 50 with bit 1 after a previous 60 gives 100 + 1 - 60
                            // = 41.
                            if (bitMask[index] == 1) {
                                decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                            } else {
                                decoded[index] = (char) ((chars[index] << 1) - previous);
                            }
                            previous = decoded[index];
                            index++;
                            ShiftState.index = index;
                        }
                        chars = decoded;
                    }
                    // A positive rotation moves the first rotation chars to the end: with length 5
                    // and rotation 2, abcde becomes cdeab.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int tail = length - rotation;
                        System.arraycopy(copy, 0, chars, tail, rotation);
                        System.arraycopy(copy, rotation, chars, 0, tail);
                    }
                    if (shift > 0) {
                        ShiftState.index = 0;
                        while (true) {
                            int index = ShiftState.index;
                            if (index >= length) {
                                break;
                            }
                            // params[2] is the same value as shift and is subtracted from every
                            // char.
                            chars[index] -= params[2];
                            index++;
                            ShiftState.index = index;
                        }
                    }
                    message = new String(chars);
                }
                Logger.warning(tag, builder.append(message.intern()).append(this).append(sourceLabel()).toString(), e);
                return new CachedValue(null);
            }
        } catch (Throwable undeclared) {
            // Rethrows anything caught unchanged, including the checked
            // UnsupportedEncodingException that getBytes declares, without declaring it on
            // evaluate.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as is. The RuntimeException return type
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
