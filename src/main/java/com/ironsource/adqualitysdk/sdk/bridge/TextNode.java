/*
 * A leaf node whose evaluation ignores the map and scope and returns a new empty Result marked
 * complete. toString decodes a fixed string by XORing each char with key times its position and a
 * 64-bit constant, using XorCipherState's static fields under XorCipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;

public final class TextNode extends Node {
    public static int stateSeed = 1;
    public static int stateIndex;

    @Override
    public final Result evaluate(ChainedMap chainedMap, Scope evaluationChain) {
        Result result = new Result(null);
        // The result is marked complete before it is returned, so every evaluation of this node
        // yields a completed empty result.
        result.markComplete();
        int step = stateIndex + 119;
        stateSeed = step % 128;
        int parity = step % 2;
        return result;
    }

    @Override
    public final String toString() {
        int step = stateSeed + 83;
        stateIndex = step % 128;
        int parity = step % 2;
        int key = 27557 - AndroidCharacter.getMirror('0');
        char[] chars = "".toCharArray();
        String s;
        // key and index live in XorCipherState's shared static fields, so the lock is held while
        // they drive the loop.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] decoded = new char[chars.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < chars.length) {
                int position = XorCipherState.index;
                // Each char's mask depends on its position; for example, position 0 is XORed only
                // with the constant, because key * 0 is 0.
                decoded[position] = (char) (chars[position] ^ XorCipherState.key * position ^ 0xcab912fa57f563c7L);
                XorCipherState.index++;
            }
            s = new String(decoded);
        }
        String intern = s.intern();
        int nextStep = stateIndex + 7;
        stateSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return intern;
    }
}
