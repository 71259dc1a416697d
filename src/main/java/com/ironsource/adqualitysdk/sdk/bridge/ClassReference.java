/*
 * Expression node that names a class and evaluates to the loaded Class object. evaluate asks the
 * scope's resolver to load the stored name joined with a decoded suffix, then wraps the class in a
 * Result. Equality and hashing depend only on className, and toString returns className as it is.
 * The methods update the class-wide flowCounter and flowStep as they run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.ExpandableListView;

public final class ClassReference extends Expression {
    public static int flowCounter;
    public static int flowStep = 1;
    public static char[] decodeTable = {};
    /**
     * Set once in the constructor through StringPool.intern. equals, hashCode and toString all
     * read it, and evaluate uses it as the base of the name to load.
     */
    public String className;

    @Override
    public final Result evaluate(ChainedMap chain, Scope scope) {
        try {
            ResolverBase resolver = scope.getResolver();
            String name = this.className;
            // getPackedPositionType(0L) is 0 for a packed position of zero, so the offset added to
            // each byte is 127.
            int offset = 127 - ExpandableListView.getPackedPositionType(0L);
            byte[] bytes = "".getBytes("ISO-8859-1");
            String suffix;
            // Decodes the obfuscated suffix by reading the bytes back to front through the table.
            synchronized (DecodeStaticLock.lock) {
                char[] table = decodeTable;
                char[] chars = new char[DecodeStaticLock.length = bytes.length];
                DecodeStaticLock.index = 0;
                while (DecodeStaticLock.index < DecodeStaticLock.length) {
                    int position = DecodeStaticLock.index;
                    int last = DecodeStaticLock.length - 1;
                    int current = DecodeStaticLock.index;
                    // Result char i comes from byte length-1-i, so the suffix is built in reverse
                    // order. Each byte is shifted by the offset, looked up in the table and
                    // lowered by 81.
                    chars[position] = (char) (table[bytes[last - current] + offset] - 81);
                    DecodeStaticLock.index = current + 1;
                }
                suffix = new String(chars);
            }
            // Any failure from the resolver, such as a class that cannot be found, propagates
            // unchanged out through the catch below.
            Class<?> loaded = resolver.loadClass(NameJoiner.join(name, suffix.intern()));
            Result result = new Result(loaded);
            int step = flowStep + 109;
            flowCounter = step % 128;
            int parity = step % 2;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ClassReference(String name, EvalContext context) {
        super(context);
        className = StringPool.intern(name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            int step = flowStep + 59;
            flowCounter = step % 128;
            int parity = step % 2;
            return true;
        }
        if (other != null) {
            int step = flowStep + 125;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            Class<?> otherClass = other.getClass();
            // The comparison is against ClassReference.class directly; the class is final, so no
            // subclass can get past this check.
            if (ClassReference.class == otherClass) {
                ClassReference that = (ClassReference) other;
                String name = this.className;
                String otherName = that.className;
                // Names compare with String.equals. Two null names are equal; one null name is
                // not.
                if (name != null) {
                    boolean equal = name.equals(otherName);
                    int next = flowCounter + 45;
                    flowStep = next % 128;
                    if (next % 2 == 0) {
                        int trap = 3 / 0;
                        return equal;
                    }
                    return equal;
                }
                if (otherName == null) {
                    int next = flowCounter + 71;
                    flowStep = next % 128;
                    int parity = next % 2;
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String name = this.className;
        // A null name hashes to 0, in step with equals treating two null names as equal.
        if (name == null) {
            int step = flowStep + 37;
            flowCounter = step % 128;
            int parity = step % 2;
            return 0;
        }
        int step = flowStep + 51;
        flowCounter = step % 128;
        int parity = step % 2;
        return name.hashCode();
    }

    @Override
    public final String toString() {
        // Both counter updates start from the same snapshot of flowCounter, so the second
        // assignment to flowStep replaces the first. With flowCounter at 0, flowStep is set to 33
        // and then to 101.
        int counter = flowCounter;
        int step = counter + 33;
        flowStep = step % 128;
        int parity = step % 2;
        String name = this.className;
        int next = counter + 101;
        flowStep = next % 128;
        int nextParity = next % 2;
        return name;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
