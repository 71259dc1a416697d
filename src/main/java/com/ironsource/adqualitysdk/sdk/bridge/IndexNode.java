/*
 * Indexed-read node, the read counterpart of IndexAssignNode: evaluate computes the key, then the
 * target, and reads from a JSONObject, JSONArray, Map, List or object array by type. Unsupported
 * targets and exceptions are logged with text from its own decodeString. Both cases yield a
 * CachedValue holding null, so a missing element and a failed read look the same to the caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IndexNode extends AccessExpression {
    @Override
    public final CachedValue evaluate(IChainedMap chainedMap, Scope scope) {
        CachedValue key = getRight().evaluateChain(chainedMap, scope);
        try {
            Object target = getLeft().evaluateChain(chainedMap, scope).getValue();
            if (target instanceof JSONObject) {
                // opt returns null instead of throwing for a missing key, and JSONArray.opt does
                // the same for an out-of-range index.
                return new CachedValue(((JSONObject) target).opt((String) key.getValue()));
            }
            if (target instanceof JSONArray) {
                return new CachedValue(((JSONArray) target).opt(key.getNumber().intValue()));
            }
            if (target instanceof Map) {
                return new CachedValue(((Map) target).get(key.getValue()));
            }
            // Unlike opt, List.get and array indexing throw for an out-of-range index. The catch
            // turns that into a logged warning and a null result.
            if (target instanceof List) {
                return new CachedValue(((List) target).get(key.getNumber().intValue()));
            }
            if (target.getClass().isArray()) {
                return new CachedValue(((Object[]) target)[key.getNumber().intValue()]);
            }
            // An unsupported target type is logged after the node and its source label, then
            // control drops through to the null return.
            String tag = scope.getTag();
            StringBuilder builder = new StringBuilder();
            int green = Color.green(0);
            StringBuilder prefix = builder.append(decodeString((char) (9765 - KeyEvent.getDeadChar(0, 0)), green,
                    "",
                    "")
                    .intern()).append(this).append(sourceLabel());
            int offset = ExpandableListView.getPackedPositionChild(0L) + 1347658129;
            Logger.warning(tag,
                    prefix.append(decodeString((char) (KeyEvent.keyCodeFromString("") + 9466), offset, "",
                    "")
                    .intern()).append(target).toString(), null);
        } catch (Exception e) {
            String tag = scope.getTag();
            StringBuilder builder = new StringBuilder();
            int offset = ViewConfiguration.getJumpTapTimeout() >> 16;
            Logger.warning(tag,
                    builder.append(decodeString((char) (9765 - (ViewConfiguration.getPressedStateDuration() >> 16)), offset,
                    "",
                    "")
                    .intern()).append(this).append(sourceLabel()).toString(), e);
        }
        return new CachedValue(null);
    }

    public static String decodeString(char seed, int offset, String key, String data) {
        char[] dataChars = data.toCharArray();
        char[] stateChars = "".toCharArray();
        char[] keyChars = key.toCharArray();
        // Runs a keystream over four-slot key and mix arrays under CipherState.lock, since
        // CipherState.index and keyChar are shared statics. Before the loop, seed is XORed into
        // the first key slot and offset is added to the third mix slot.
        synchronized (CipherState.lock) {
            char[] keyState = keyChars.clone();
            char[] mixState = stateChars.clone();
            keyState[0] = (char) (seed ^ keyState[0]);
            mixState[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            CipherState.index = 0;
            while (true) {
                int index = CipherState.index;
                if (index >= length) {
                    return new String(result);
                }
                // The keystream char is key slot i mod 4 times 32718, plus mix slot (i+2) mod 4,
                // modulo 65535. For example, key 2 and mix 10 give 65446. Slot (i+3) mod 4 is then
                // refreshed: the mix slot by a_2.e, the key slot with the keystream char.
                int mixIndex = (index + 2) % 4;
                int nextIndex = (index + 3) % 4;
                int product = keyState[index % 4] * 32718;
                char mixChar = mixState[mixIndex];
                char keyChar = (char) ((product + mixChar) % 65535);
                CipherState.keyChar = keyChar;
                mixState[nextIndex] = (char) androidx.appcompat.widget.a_2.e(keyState[nextIndex], 32718, mixChar, 65535);
                keyState[nextIndex] = keyChar;
                int position = CipherState.index;
                // The output is the keystream char XORed with the data char and a fixed constant,
                // with only the low 16 bits kept.
                long mixed = keyChar ^ dataChars[position] ^ 0xd5d1a97369fa3db2L;
                long zero = 0;
                result[position] = (char) (int) (mixed ^ zero ^ zero);
                CipherState.index = position + 1;
            }
        }
    }

    public IndexNode(Expression expression, Expression expression2, EvalContext evalContext) {
        super(expression, expression2, evalContext);
    }
}
