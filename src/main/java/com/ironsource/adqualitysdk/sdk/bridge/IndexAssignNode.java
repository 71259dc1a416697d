/*
 * Indexed-assignment node: evaluate computes the key, then the value, then the target, and stores
 * the value into a JSONObject, JSONArray, Map, List or object array depending on the target's
 * type. Unsupported targets and exceptions are logged with text from decodeString. The value is
 * returned on every path, so the expression yields its right-hand side even when the store fails.
 * equals, hashCode and toString extend the parent's versions with valueExpr.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IndexAssignNode extends AccessExpression {
    public Expression valueExpr;

    @Override
    public final CachedValue evaluate(IChainedMap chainedMap, Scope scope) {
        // Key and value are evaluated before the target, so their side effects happen even when
        // the target proves unusable.
        CachedValue key = getRight().evaluateChain(chainedMap, scope);
        CachedValue value = getValueExpr().evaluateChain(chainedMap, scope);
        try {
            Object target = getLeft().evaluateChain(chainedMap, scope).getValue();
            // The key must be a String here. Any other key fails the cast and lands in the catch.
            if (target instanceof JSONObject) {
                ((JSONObject) target).put((String) key.getValue(), value.getValue());
                return value;
            }
            if (target instanceof JSONArray) {
                ((JSONArray) target).put(key.getNumber().intValue(), value.getValue());
                return value;
            }
            if (target instanceof Map) {
                ((Map) target).put(key.getValue(), value.getValue());
                return value;
            }
            // List.set replaces an existing slot and throws for an index outside 0..size-1, so it
            // never grows the list.
            if (target instanceof List) {
                ((List) target).set(key.getNumber().intValue(), value.getValue());
                return value;
            }
            // A null target matches none of the checks and throws NullPointerException at
            // getClass. A primitive array fails the Object[] cast. Both end in the catch.
            if (target.getClass().isArray()) {
                ((Object[]) target)[key.getNumber().intValue()] = value.getValue();
                return value;
            }
            Logger.warning(scope.getTag(),
                    new StringBuilder()
                    .append(decodeString(-(byte) KeyEvent.getModifierMetaStateMask(),
                    "")
                    .intern()).append(this).append(sourceLabel())
                    .append(decodeString(TextUtils.getOffsetAfter("", 0) + 1,
                    "")
                    .intern()).append(target).toString(), null);
            return value;
        } catch (Exception e) {
            Logger.warning(scope.getTag(),
                    new StringBuilder()
                    .append(decodeString(1 - (ViewConfiguration.getEdgeSlop() >> 16),
                    "")
                    .intern()).append(this).append(sourceLabel()).toString(), e);
            return value;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj == null || IndexAssignNode.class != obj.getClass())) {
            if (!super.equals(obj)) {
                return false;
            }
            IndexAssignNode indexAssignNode = (IndexAssignNode) obj;
            // The valueExpr fields match when both are null or when they are equal by equals.
            if ((this.valueExpr == null ? 14 : 11) != 14) {
                return this.valueExpr.equals(indexAssignNode.valueExpr);
            }
            if ((indexAssignNode.valueExpr == null ? 17 : 'Y') != 17) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the parent hash with valueExpr's using 31, covering the same fields that equals
        // compares.
        return (super.hashCode() * 31) + (this.valueExpr != null ? this.valueExpr.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(super.toString()).append(decodeString(1 - (KeyEvent.getMaxKeyCode() >> 16), "").intern()).append(getValueExpr().toString()).toString();
    }

    public IndexAssignNode(Expression expression, Expression expression2, Expression expression3, EvalContext evalContext) {
        super(expression, expression2, evalContext);
        this.valueExpr = expression3;
    }

    public final Expression getValueExpr() {
        return this.valueExpr;
    }

    public static String decodeString(int i, String str) {
        char[] chars = str.toCharArray();
        // The input is shuffled by ShuffleUtils.shuffleChars. Each char from position 4 on is then
        // XORed with one of the first four chars, chosen by position mod 4, and with (position -
        // 4) times a constant. The first four chars are dropped from the result. The lock guards
        // the static index and offset.
        synchronized (ShuffleUtils.sLock) {
            char[] shuffleChars = ShuffleUtils.shuffleChars(-4552899962657186701L, chars, i);
            ShuffleUtils.index = 4;
            while (true) {
                int index = ShuffleUtils.index;
                if (index >= shuffleChars.length) {
                    return new String(shuffleChars, 4, shuffleChars.length - 4);
                }
                index -= 4;
                ShuffleUtils.offset = index;
                int position = ShuffleUtils.index;
                shuffleChars[position] = (char) (int) (shuffleChars[position] ^ shuffleChars[position % 4] ^ ShuffleUtils.offset * -4552899962657186701L);
                ShuffleUtils.index++;
            }
        }
    }
}
