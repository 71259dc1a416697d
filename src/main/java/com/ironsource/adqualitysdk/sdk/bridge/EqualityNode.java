package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class EqualityNode extends BaseComparison
{
    public static char[] keyChars;
    
    /**
     * decode maps each byte, read from last to first, through keyChars at the byte plus offset,
     * then subtracts a fixed amount. It holds ByteDecodeState.lock because index and length are
     * shared static fields.
     */
    public static String decode(final int offset) {
        try {
            final byte[] bytes = "\u0081\u0081".getBytes("ISO-8859-1");
            final String s;
            synchronized (ByteDecodeState.lock) {
                final char[] keys = EqualityNode.keyChars;
                final char[] charArray2 = new char[ByteDecodeState.length = bytes.length];
                ByteDecodeState.index = 0;
                // Walks the encoded bytes backwards, looking each one up in the key table
                while (ByteDecodeState.index < ByteDecodeState.length) {
                    final int index = ByteDecodeState.index;
                    charArray2[index] = (char)(keys[bytes[ByteDecodeState.length - 1 - index] + offset] - 172);
                    ByteDecodeState.index = index + 1;
                }
                s = new String(charArray2);
            }
            return s;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    public EqualityNode(final Expression expression, final Expression expression2, final EventArgs eventArgs) {
        super(expression, expression2, eventArgs);
    }
    
    @Override
    public final boolean compareObjects(final Object o, final Object o2) {
        // This is reference identity: two distinct but equal objects give false, a null and a
        // non-null give false, and two nulls give true.
        return o == o2;
    }
    
    @Override
    public final boolean compareStrings(final String s, final String s2) {
        // This is reached only when both strings fail to parse as numbers. So "abc" equals "abc",
        // while "1.0" against "1" was already judged equal numerically.
        return s.equals(s2);
    }
    
    @Override
    public final String getOperator() {
        return decode(126 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
    }
    
    @Override
    public final boolean resultFromCompare(final int n) {
        // Only exactly zero counts as equal, so BigDecimal 1.0 against 1, whose compareTo is 0, is
        // equal even though the scales differ.
        return n == 0;
    }
    
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        EqualityNode.keyChars = new char[] { '\u00e9' };
    }
}
