package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class ElseNode extends UnaryCheckBase
{
    /**
     * The lookup table, indexed by each encoded byte plus an offset. The static initializer sets
     * it once.
     */
    public static char[] keyChars;
    
    public ElseNode(final Expression expression, final Expression expression2, final EventArgs eventArgs) {
        super(expression, expression2, eventArgs);
    }
    
    @Override
    public final String getOperator() {
        try {
            final int offset = TextUtils.lastIndexOf("", '0') + 128;
            final byte[] bytes = "".getBytes("ISO-8859-1");
            final String s;
            synchronized (ByteDecodeState.lock) {
                final char[] keys = ElseNode.keyChars;
                // The shared ByteDecodeState length and index fields are written here, so the lock
                // must stay held until the string is built.
                final char[] charArray2 = new char[ByteDecodeState.length = bytes.length];
                ByteDecodeState.index = 0;
                // Walks the encoded bytes backwards, looking each one up in the key table
                while (ByteDecodeState.index < ByteDecodeState.length) {
                    final int index = ByteDecodeState.index;
                    // Output index 0 comes from the final byte, and each looked-up char is lowered
                    // by a fixed amount.
                    charArray2[index] = (char)(keys[bytes[ByteDecodeState.length - 1 - index] + offset] - 163);
                    ByteDecodeState.index = index + 1;
                }
                s = new String(charArray2);
            }
            return s.intern();
        }
        catch (Throwable thrown) {
            // Any failure, including an unsupported charset from getBytes, is rethrown unchanged
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final boolean matchesSign(final int n) {
        // The check is non-negative: 0 and 5 match, -1 does not.
        return n >= 0;
    }
    
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        ElseNode.keyChars = new char[] { '\u00e1', '\u00e0' };
    }
}
