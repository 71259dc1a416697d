/*
 * A block node that runs a fixed sequence of child nodes in order against one new ChainedMap built
 * on the caller's map. The loop stops at the first child result that is flagged, present or asks
 * to stop, and returns it. toString joins the children's text with separators decoded by
 * decodeText, which works on ShuffleUtils' static fields under ShuffleUtils.lock. equals and
 * hashCode both depend on the nodes array.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.List;

public final class CompositeNode2 extends Node {
    /**
     * Filled once in the constructor and iterated in order by both evaluate and toString.
     */
    public Node[] nodes;
    public static int guardIndex;
    public static int guardSeed = 1;

    /**
     * Shuffles the chars with the seed, then XORs each char from position 4 onward with the char
     * at position % 4 and with (position - 4) times a fixed key. For example, position 5 uses
     * chars[1] and a multiplier of 1. The first four chars act only as key material and are left
     * out of the returned string.
     */
    public static String decodeText(int seed, String text) {
        char[] chars = text.toCharArray();
        // sShuffleLength and sShuffleIndex are static and shared, so the loop runs under the lock.
        synchronized (ShuffleUtils.lock) {
            chars = ShuffleUtils.shuffleChars(-538310749505788956L, chars, seed);
            ShuffleUtils.sShuffleLength = 4;
            while (ShuffleUtils.sShuffleLength < chars.length) {
                ShuffleUtils.sShuffleIndex = ShuffleUtils.sShuffleLength - 4;
                int position = ShuffleUtils.sShuffleLength;
                chars[position] = (char) (chars[position] ^ chars[position % 4] ^ ShuffleUtils.sShuffleIndex * -538310749505788956L);
                ShuffleUtils.sShuffleLength++;
            }
            return new String(chars, 4, chars.length - 4);
        }
    }

    public CompositeNode2(List<Node> list) {
        this.nodes = new Node[list.size()];
        // The list is copied into the array, so later changes to the list do not affect this node.
        list.toArray(this.nodes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CompositeNode2.class == obj.getClass()) {
            CompositeNode2 other = (CompositeNode2) obj;
            Node[] nodesArr = this.nodes;
            if (nodesArr == null) {
                if (other.nodes == null) {
                    int step = guardSeed + 63;
                    guardIndex = step % 128;
                    int parity = step % 2;
                    return true;
                }
                int step = guardSeed + 91;
                guardIndex = step % 128;
                if (step % 2 == 0) {
                    return false;
                }
                throw new NullPointerException();
            }
            int step = guardIndex + 109;
            guardSeed = step % 128;
            // Arrays use identity equality in Java, so this is true only when both nodes hold the
            // same array instance.
            boolean same = nodesArr.equals(other.nodes);
            if (step % 2 != 0) {
                return same;
            }
            throw new NullPointerException();
        }
        int step = guardIndex + 29;
        guardSeed = step % 128;
        int parity = step % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        int step = guardSeed + 51;
        guardIndex = step % 128;
        if (step % 2 == 0) {
            Node[] nodesArr = this.nodes;
            if (nodesArr == null) {
                return 0;
            }
            int nextStep = guardIndex + 123;
            guardSeed = nextStep % 128;
            int parity = nextStep % 2;
            // This is the array's identity hash, which matches the identity comparison in equals.
            return nodesArr.hashCode();
        }
        throw new NullPointerException();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // PointF.length(0, 0) is 0, so the seed chosen below is 0.
        float length = PointF.length(0.0F, 0.0F);
        builder.append(decodeText(length > 0.0F ? 1 : length == 0.0F ? 0 : -1, "").intern());
        Node[] nodesArr = this.nodes;
        int count = nodesArr.length;
        int step = guardSeed + 11;
        guardIndex = step % 128;
        int parity = step % 2;
        for (int position = 0; position < count; position++) {
            int nextStep = guardSeed + 1;
            guardIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            Node node = nodesArr[position];
            builder.append(decodeText(MotionEvent.axisFromString("") + 1, "").intern());
            builder.append(node.toString());
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            builder.append(decodeText(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1, "").intern());
        }
        return builder.append(decodeText(View.resolveSize(0, 0), "").intern()).toString();
    }

    @Override
    public final Result evaluate(ChainedMap chainedMap, Scope evaluationChain) {
        Result result = new Result(null);
        // One child map is shared by all children, so a value one child writes into it is visible
        // to the children after it.
        ChainedMap scopedMap = new ChainedMap(chainedMap);
        Node[] nodesArr = this.nodes;
        int length = nodesArr.length;
        int i = 0;
        while (true) {
            if (!(i < length)) {
                break;
            }
            int step = guardSeed + 77;
            guardIndex = step % 128;
            if (step % 2 != 0) {
                result = nodesArr[i].evaluate(scopedMap, evaluationChain);
                result.isFlagged();
                int trap = 17 / 0;
            } else {
                result = nodesArr[i].evaluate(scopedMap, evaluationChain);
                // A flagged result ends the block right away and is returned unchanged.
                if (result.isFlagged()) {
                    break;
                }
            }
            // A present result also ends the block, before the stop check.
            if (result.isPresent()) {
                break;
            }
            step = guardSeed + 57;
            guardIndex = step % 128;
            if (step % 2 != 0) {
                result.shouldStop();
                throw new NullPointerException();
            }
            // The remaining exit is a result asking to stop; otherwise the next child runs.
            if (result.shouldStop()) {
                break;
            }
            i++;
        }
        // This is the result of the last child evaluated, or Result(null) when there are no
        // children.
        return result;
    }
}
