package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class NegateNode extends UnaryCheckBase
{
    public NegateNode(final Expression expression, final Expression expression2, final EventArgs eventArgs) {
        super(expression, expression2, eventArgs);
    }
    
    @Override
    public final String getOperator() {
        final int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
        final char[] charArray = "".toCharArray();
        final String s;
        synchronized (CharShuffler.sLock) {
            // The chars are first shuffled with a fixed seed and the offset, then XOR-mixed in
            // place below, and the first four chars are left out of the returned string.
            final char[] shuffleChars = CharShuffler.shuffleChars(-276494833189425802L, charArray, offset);
            // The first four chars act as the key for the rest
            for (CharShuffler.sShuffleLength = 4; CharShuffler.sShuffleLength < shuffleChars.length; ++CharShuffler.sShuffleLength) {
                // sShuffleIndex counts positions after the key, so index 4 is mixed with 0 times
                // the constant and index 5 with 1 times it.
                CharShuffler.sShuffleIndex = CharShuffler.sShuffleLength - 4;
                final int index = CharShuffler.sShuffleLength;
                shuffleChars[index] = (char)(int)(shuffleChars[index] ^ shuffleChars[index % 4] ^ CharShuffler.sShuffleIndex * -276494833189425802L);
            }
            s = new String(shuffleChars, 4, shuffleChars.length - 4);
        }
        return s.intern();
    }
    
    @Override
    public final boolean matchesSign(final int n) {
        // The check is strict: 1 matches, 0 and -1 do not.
        return n > 0;
    }
}
