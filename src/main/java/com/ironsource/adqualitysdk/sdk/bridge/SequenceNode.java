/*
 * Runs a list of steps in order and declares names before evaluating them. A step that is an
 * Identifier, or an Assignment with a target Identifier, has that name passed to
 * context.declareKeys before the step is evaluated. Each step's result is discarded, and the
 * method always finishes with an empty EvalResult. toString wraps the joined items in text
 * produced by decodeString under the DecodeState2 lock, and falls back to another such text when
 * items is null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class SequenceNode extends ExecNode {
    /**
     * Must be non-null for evaluate, which iterates it directly, although toString tolerates null.
     */
    public List<ExecStep> items;

    public static int sequence;

    public static int state = 1;

    public SequenceNode(List<ExecStep> items) {
        this.items = items;
    }

    // Decodes the text two chars at a time with a TEA-like round function
    public static String decodeString(int value, String text) {
        // Chars are consumed in pairs, so the input length must be even or the read at cursor + 1
        // runs past the end. value must not exceed that length, since it sets how many decoded
        // chars are kept.
        char[] chars = text.toCharArray();


        synchronized (DecodeState2.lock) {
            char[] resultChars = new char[chars.length];
            DecodeState2.cursor = 0;

            char[] block = new char[2];
            while (DecodeState2.cursor < chars.length) {
                int cursor = DecodeState2.cursor;
                block[0] = chars[cursor];
                block[1] = chars[cursor + 1];

                // sum starts at 58224 and drops by 40503 after each of the 16 rounds. The rounds
                // undo the pair update step by step, second char first and then the first char.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char second = block[1];
                    char first = block[0];
                    char updated = (char) (second - (first + sum ^ (first << 4) + 3251 ^ (first >>> 5) + 27822));
                    block[1] = updated;
                    block[0] = (char) (first - ((updated >>> 5) + 49020 ^ (updated + sum ^ (updated << 4) + 59548)));
                    sum -= 40503;
                }

                int index = DecodeState2.cursor;
                resultChars[index] = block[0];
                resultChars[index + 1] = block[1];
                DecodeState2.cursor = index + 2;
            }
            return new String(resultChars, 0, value);
        }
    }

    @Override
    public final String toString() {
        int i = sequence + 117;
        state = i % 128;
        int i1 = i % 2;
        if (this.items != null) {
            StringBuilder sb = new StringBuilder();
            // TextUtils.indexOf("", '0') returns -1, so the kept length is 3 - (-1) = 4.
            sb.append(decodeString(3 - TextUtils.indexOf("", '0'), "").intern());
            // AndroidCharacter.getMirror('0') returns '0' (48), since digits have no mirror form,
            // so the separator length is 50 - 48 = 2. TextUtils.join puts that separator between
            // the toString of each item.
            sb.append(TextUtils.join(decodeString(50 - AndroidCharacter.getMirror('0'), "").intern(), this.items));
            // View.resolveSize(0, 0) returns 0, giving a length of 1.
            sb.append(decodeString(1 - View.resolveSize(0, 0), "").intern());
            String sb2 = sb.toString();
            int i2 = sequence + 61;
            state = i2 % 128;
            int i3 = i2 % 2;
            return sb2;
        }
        // ExpandableListView.getPackedPositionGroup(0L) returns 0, giving a length of 5.
        return decodeString(5 - ExpandableListView.getPackedPositionGroup(0L), "").intern();
    }

    @Override
    public final EvalResult evaluate(ExecContext context, ExecCallback callback) {
        int i = state + 85;
        sequence = i % 128;
        int i1 = i % 2;
        Iterator<ExecStep> it = this.items.iterator();
        while (true) {
            Identifier identifier = null;
            if (!(it.hasNext())) {
                return new EvalResult(null);
            }
            ExecStep step = it.next();
            // An Assignment supplies its target's name, and any other kind of step leaves
            // identifier null, so nothing is declared for it.
            if (!(step instanceof Identifier)) {
                if (step instanceof Assignment) {
                    identifier = ((Assignment) step).getTarget();
                }
            } else {
                int current = sequence;
                int i2 = current + 3;
                state = i2 % 128;
                int i3 = i2 % 2;
                identifier = (Identifier) step;
                int i4 = current + 49;
                state = i4 % 128;
                int i5 = i4 % 2;
            }
            if (identifier != null) {
                int i2 = sequence + 29;
                state = i2 % 128;
                int i3 = i2 % 2;
                // Declaring happens before evaluation, so the name already exists in the context
                // when the step's own code runs.
                context.declareKeys(Arrays.asList(identifier.getName()));
            }
            // The result is ignored, so a step whose result is returning does not stop the rest of
            // the list.
            step.evaluate(context, callback);
        }
    }
}
