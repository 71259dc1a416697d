/*
 * Hands each view whose layout changed to the v_2 delegate. If that call throws, it reports the
 * throwable through js.ｋ with a tag and a message built by decodeString. decodeString maps
 * character pairs through the static 5x5 table. It holds the i_2.ﮐ lock because its loop index and
 * pair values live in shared static fields of i_2.
 */
package ad.viewtracking;

import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.bridge.i_2;
import com.ironsource.adqualitysdk.sdk.bridge.js;
import com.ironsource.adqualitysdk.sdk.bridge.v_2;

import util.IndexMath;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public static char[] table = {};
    public v_2 delegate;

    @Override
    public final void onLayoutChange(View view, int newLeft, int newTop, int newRight, int newBottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            this.delegate.ﾇ(view);
        } catch (Throwable th) {
            // Each shift and length is a constant plus a ViewConfiguration value shifted right by
            // 8 or 16 bits. With a touch slop of 8, for example, 8 >> 8 is 0, so this shift
            // becomes 41.
            byte tagShift = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 41);
            // intern() returns the canonical String instance for the decoded tag.
            String tag = decodeString(14 - (ViewConfiguration.getKeyRepeatDelay() >> 16), tagShift, "").intern();
            byte messageShift = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 37);
            js.ｋ(tag, decodeString((ViewConfiguration.getJumpTapTimeout() >> 16) + 23, messageShift, "").intern(), th, false);
        }
    }

    public LayoutChangeListener(v_2 viewScanner) {
        this.delegate = viewScanner;
    }

    // Decodes character pairs against a 5x5 table, Playfair style.
    public static String decodeString(int length, byte shift, String encoded) {
        // encoded must supply at least length characters, because input is indexed up to length -
        // 1.
        char[] input = encoded.toCharArray();
        String decoded;
        // The lock guards the static i_2 fields that serve as loop index and pair registers.
        // Without it, two threads decoding at once would overwrite each other's state.
        synchronized (i_2.ﮐ) {
            char[] square = table;
            char[] output = new char[length];
            // An odd length leaves one unpaired final character, which is only shifted down and
            // placed last. For example, length 7 becomes 6 here, with output[6] already set.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                i_2.ｋ = 0;
                while (i_2.ｋ < length) {
                    i_2.ﾇ = input[i_2.ｋ];
                    i_2.ﻛ = input[i_2.ｋ + 1];
                    // A pair of identical characters skips the table, and each character is
                    // reduced by shift.
                    if (i_2.ﾇ == i_2.ﻛ) {
                        output[i_2.ｋ] = (char) (i_2.ﾇ - shift);
                        output[i_2.ｋ + 1] = (char) (i_2.ﻛ - shift);
                    } else {
                        // Each character is read as a table index: the quotient by 5 is its row
                        // and the remainder is its column. For example, 13 gives row 2, column 3.
                        i_2.ﾒ = i_2.ﾇ / 5;
                        i_2.ﱟ = i_2.ﾇ % 5;
                        i_2.ﻐ = i_2.ﻛ / 5;
                        i_2.ﺙ = i_2.ﻛ % 5;
                        if (i_2.ﱟ == i_2.ﺙ) {
                            // same column: move both rows
                            i_2.ﾒ = IndexMath.wrap(i_2.ﾒ, 5, 1, 5);
                            i_2.ﻐ = IndexMath.wrap(i_2.ﻐ, 5, 1, 5);
                            // The indexes are rebuilt as row * 5 + column from the updated rows,
                            // keeping the original columns.
                            int first = i_2.ﾒ * 5 + i_2.ﱟ;
                            int second = i_2.ﻐ * 5 + i_2.ﺙ;
                            int position = i_2.ｋ;
                            output[position] = square[first];
                            output[position + 1] = square[second];
                        } else if (i_2.ﾒ == i_2.ﻐ) {
                            // same row: move both columns
                            i_2.ﱟ = IndexMath.wrap(i_2.ﱟ, 5, 1, 5);
                            i_2.ﺙ = IndexMath.wrap(i_2.ﺙ, 5, 1, 5);
                            // Here the rows are kept and only the updated columns change the
                            // indexes.
                            int first = i_2.ﾒ * 5 + i_2.ﱟ;
                            int second = i_2.ﻐ * 5 + i_2.ﺙ;
                            int position = i_2.ｋ;
                            output[position] = square[first];
                            output[position + 1] = square[second];
                        } else {
                            // rectangle: swap the columns
                            int first = i_2.ﾒ * 5 + i_2.ﺙ;
                            int second = i_2.ﻐ * 5 + i_2.ﱟ;
                            int position = i_2.ｋ;
                            output[position] = square[first];
                            output[position + 1] = square[second];
                        }
                    }
                    // The index advances by a whole pair, which is why an odd final character had
                    // to be handled before the loop.
                    i_2.ｋ += 2;
                }
            }
            decoded = new String(output);
        }
        return decoded;
    }
}
