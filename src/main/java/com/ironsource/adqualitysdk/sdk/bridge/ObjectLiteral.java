/*
 * Represents an object literal whose keys map to value expressions. Evaluation builds a JSONObject
 * by resolving each value with evaluateChain and storing the value under its key; a JSONException
 * for one key is logged as a warning with this node's sourceLabel, that key is skipped, and the
 * remaining keys still go in. toString renders the entries between decoded delimiters, and equals
 * and hashCode delegate to the entries map.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectLiteral extends Expression {

    public static int index4;
    public static int counter5 = 1;
    /**
     * Raw HashMap from key to Expression; toString and evaluate walk it in HashMap order, not
     * source order.
     */
    public HashMap entries = new HashMap();

    public ObjectLiteral(Map<String, Expression> entries, EvalContext context) {
        super(context);
        // The caller's map is copied entry by entry with each key passed through
        // StringPool.intern, so later changes to that map do not affect this node.
        for (String key : entries.keySet()) {
            this.entries.put(StringPool.intern(key), entries.get(key));
        }
    }

    // XOR-decodes the given characters with a position-dependent key.
    public static String decodeString(int key, String str) {
        char[] charArray = str.toCharArray();
        synchronized (DecoderLocks.lock) {
            // counterA holds the key and counterB the position; both are static, hence the lock.
            DecoderLocks.counterA = key;
            char[] result = new char[charArray.length];
            DecoderLocks.counterB = 0;
            while (DecoderLocks.counterB < charArray.length) {
                int pos = DecoderLocks.counterB;
                // Each char is XORed with key times its position and with a fixed 64-bit constant,
                // of which the char cast keeps only the low 16 bits; position 0 therefore depends
                // on the constant alone.
                result[pos] = (char) (int) (charArray[pos] ^ DecoderLocks.counterA * pos ^ 0x6a238328b1cb6172L);
                DecoderLocks.counterB++;
            }
            return new String(result);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int cf = (index4 + 95) % 128;
        counter5 = cf;
        int i = cf % 2;
        if (this != obj) {
            if (obj != null && ObjectLiteral.class == obj.getClass()) {
                ObjectLiteral objectLiteral = (ObjectLiteral) obj;
                Map map = this.entries;
                if (map != null) {
                    int cf2 = (counter5 + 79) % 128;
                    index4 = cf2;
                    // HashMap.equals means the same key set with equal Expression values, whatever
                    // the iteration order.
                    boolean equals = map.equals(objectLiteral.entries);
                    if (cf2 % 2 != 0) {
                        int i2 = 71 / 0;
                    }
                    return equals;
                }
                return objectLiteral.entries == null;
            }
            int cf3 = (index4 + 3) % 128;
            counter5 = cf3;
            int i3 = cf3 % 2;
            return false;
        }
        int cf4 = (counter5 + 9) % 128;
        index4 = cf4;
        if (cf4 % 2 != 0) {
            int i4 = 85 / 0;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int cf = (counter5 + 27) % 128;
        index4 = cf;
        if (cf % 2 != 0) {
            HashMap map = this.entries;
            int i = 92 / 0;
            if (map == null) {
                return 0;
            }
        } else if (this.entries == null) {
            return 0;
        }
        int cf2 = (index4 + 21) % 128;
        counter5 = cf2;
        int i2 = cf2 % 2;
        // HashMap.hashCode sums the entry hashes, so it is independent of order, matching equals.
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString(20680 - ExpandableListView.getPackedPositionChild(0L), "").intern());
        Iterator it = this.entries.keySet().iterator();
        int cf = (index4 + 123) % 128;
        counter5 = cf;
        int i = cf % 2;
        boolean z = true;
        while (it.hasNext()) {
            int cf2 = (index4 + 57) % 128;
            counter5 = cf2;
            int i2 = cf2 % 2;
            String str = (String) it.next();
            // A separator goes before every entry except the first; each key is wrapped in a
            // decoded delimiter, then a key/value separator and the value's toString follow.
            if (!z) {
                sb.append(decodeString(12589 - TextUtils.getCapsMode("", 0, 0), "").intern());
            }
            sb.append(decodeString(2179 + KeyEvent.getDeadChar(0, 0), "").intern());
            sb.append(str);
            sb.append(decodeString(50111 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "").intern());
            sb.append(this.entries.get(str));
            z = false;
        }
        sb.append(decodeString(32687 - (android.os.Process.myTid() >> 22), "").intern());
        return sb.toString();
    }

    @Override
    public final Result evaluate(ChainedMap dl, Scope cg) {
        JSONObject jSONObject = new JSONObject();
        Iterator it = this.entries.keySet().iterator();
        int cf = (index4 + 23) % 128;
        counter5 = cf;
        int i = cf % 2;
        while (it.hasNext()) {
            int cf2 = (index4 + 103) % 128;
            counter5 = cf2;
            int i2 = cf2 % 2;
            String str = (String) it.next();
            // Each value is resolved fully, so nested expressions are reduced before being placed
            // in the JSON object.
            Result evaluateChain = ((Expression) this.entries.get(str)).evaluateChain(dl, cg);
            try {
                // JSONObject.put throws JSONException for a null key or a non-finite number, and a
                // null value removes the key.
                jSONObject.put(str, evaluateChain.getValue());
            } catch (JSONException e) {
                // The warning carries cg's tag, a decoded prefix plus sourceLabel, and the
                // exception; the loop then carries on with the next key.
                ErrorLogger.logWarning(cg.getTag(), new StringBuilder().append(decodeString(21673 + Color.red(0), "").intern()).append(sourceLabel()).toString(), e);
            }
        }
        Result result = new Result(jSONObject);
        int cf3 = (counter5 + 11) % 128;
        index4 = cf3;
        int i3 = cf3 % 2;
        return result;
    }
}
