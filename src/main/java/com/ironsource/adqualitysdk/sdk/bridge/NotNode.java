package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class NotNode extends UnaryCheckBase
{
    public NotNode(final Expression expression, final Expression expression2, final EventArgs eventArgs) {
        super(expression, expression2, eventArgs);
    }
    
    /**
     * decode shuffles the chars with a fixed seed and n, XOR-mixes every char from index 4 on with
     * key[i % 4] and a position-scaled constant, then returns only the chars after the first four.
     * It holds CharShuffler.sLock because the loop counters are shared static fields.
     */
    public static String decode(final int n) {
        final char[] charArray = new String("").toCharArray();
        synchronized (CharShuffler.sLock) {
            final char[] shuffleChars = CharShuffler.shuffleChars(8832156925327906578L, charArray, n);
            // The first four chars act as the key for the rest
            for (CharShuffler.sShuffleLength = 4; CharShuffler.sShuffleLength < shuffleChars.length; ++CharShuffler.sShuffleLength) {
                CharShuffler.sShuffleIndex = CharShuffler.sShuffleLength - 4;
                final char[] array = shuffleChars;
                final int sShuffleLength = CharShuffler.sShuffleLength;
                array[sShuffleLength] ^= (char)(shuffleChars[CharShuffler.sShuffleLength % 4] ^ CharShuffler.sShuffleIndex * 8832156925327906578L);
            }
            return new String(shuffleChars, 4, shuffleChars.length - 4);
        }
    }
    
    @Override
    public final String getOperator() {
        return decode(TextUtils.indexOf("", "", 0, 0)).intern();
    }
    
    @Override
    public final boolean matchesSign(final int n) {
        // Negative only: -1 matches, 0 and 1 do not.
        return n < 0;
    }
}
