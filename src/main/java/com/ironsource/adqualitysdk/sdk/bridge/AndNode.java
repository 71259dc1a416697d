/*
 * Logical-and node of the expression tree: evaluate turns both operand results into booleans and
 * wraps their conjunction in a CachedValue, while getOperator rebuilds its operator text from
 * keyChars3.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.view.ViewConfiguration;

public final class AndNode extends OperatorExpression {
    public static char[] keyChars3 = {'&', '\uf55c'};

    @Override
    public final String getOperator() {
        // offset, mask and length all come from platform calls. The loop XORs each keyChars3 entry
        // with its index times a fixed constant and with the mask.
        int offset = android.os.Process.myTid() >> 22;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char mask = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 3 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        String operator;
        // DecryptState.counter is a shared static, so the loop holds DecryptState.lock to stop
        // concurrent callers from moving each other's position.
        synchronized (DecryptState.lock) {
            char[] cArr = new char[length];
            DecryptState.counter = 0;
            while (true) {
                int index = DecryptState.counter;
                if (index >= length) {
                    break;
                }
                cArr[index] = (char) (int) (AndNode.keyChars3[offset + index] ^ index * 6591700108111574394L ^ mask);
                index++;
                DecryptState.counter = index;
            }
            operator = new String(cArr);
        }
        return operator.intern();
    }

    public AndNode(Expression expression, Expression expression2, EvalContext evalContext) {
        super(expression, expression2, evalContext);
    }

    @Override
    public final CachedValue evaluate(IChainedMap chainedMap, Scope scope) {
        // Java's && short-circuits, so the right operand is never evaluated when the left is
        // false.
        return new CachedValue(getLeft().evaluateChain(chainedMap, scope).asBoolean() && getRight().evaluateChain(chainedMap, scope).asBoolean());
    }
}
