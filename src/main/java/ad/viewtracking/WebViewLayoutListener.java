/*
 * Watches a container's layout changes and, while t_2.ｋ().ﾇ() returns false, calls ix.a with the
 * bridge, the container and itself. Failures go to js.ｋ with two names rebuilt by decode, a
 * pair-wise lookup in a 5x5 grid. decode keeps its scratch state in static i_2 fields under the
 * i_2.ﮐ lock.
 */
package ad.viewtracking;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.bridge.i_2;
import com.ironsource.adqualitysdk.sdk.bridge.ix;
import com.ironsource.adqualitysdk.sdk.bridge.js;
import com.ironsource.adqualitysdk.sdk.bridge.t_2;

import util.GridMath;

public final class WebViewLayoutListener implements View.OnLayoutChangeListener {

    public static int counter;
    public static int marker = 1;
    public static char[] alphabet = {};
    public ix bridge;
    public ViewGroup container;

    // Decodes a string by swapping character pairs through a 5x5 lookup table.
    public static String decode(int length, byte shift, String encoded) {
        // encoded must hold at least length chars. Each char is used directly as a grid
        // coordinate: c/5 is its row and c%5 its column.
        char[] source = encoded.toCharArray();
        String result;
        synchronized (i_2.ﮐ) {
            char[] table = WebViewLayoutListener.alphabet;
            char[] decoded = new char[length];
            // With an odd length the last char is only shifted down and skipped by the pair loop.
            // For length 5, chars 0-1 and 2-3 go through the grid and char 4 is shifted.
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                i_2.ｋ = 0;
                while (true) {
                    int index = i_2.ｋ;
                    if (index >= length) {
                        break;
                    }
                    i_2.ﾇ = source[index];
                    i_2.ﻛ = source[i_2.ｋ + 1];
                    // A pair of identical chars is not looked up in the grid. Both chars are just
                    // reduced by shift.
                    if (i_2.ﾇ == i_2.ﻛ) {
                        decoded[i_2.ｋ] = (char) (i_2.ﾇ - shift);
                        decoded[i_2.ｋ + 1] = (char) (i_2.ﻛ - shift);
                    } else {
                        i_2.ﾒ = i_2.ﾇ / 5;
                        i_2.ﱟ = i_2.ﾇ % 5;
                        i_2.ﻐ = i_2.ﻛ / 5;
                        i_2.ﺙ = i_2.ﻛ % 5;
                        // Chars in the same column have their rows moved by GridMath.shift, and
                        // then the table is read at the new rows.
                        if (i_2.ﱟ == i_2.ﺙ) {
                            i_2.ﾒ = GridMath.shift(i_2.ﾒ, 5, 1, 5);
                            i_2.ﻐ = GridMath.shift(i_2.ﻐ, 5, 1, 5);
                            int firstIndex = i_2.ﾒ * 5 + i_2.ﱟ;
                            int secondIndex = i_2.ﻐ * 5 + i_2.ﺙ;
                            int pos = i_2.ｋ;
                            decoded[pos] = table[firstIndex];
                            decoded[pos + 1] = table[secondIndex];
                        } else if (i_2.ﾒ == i_2.ﻐ) {
                            i_2.ﱟ = GridMath.shift(i_2.ﱟ, 5, 1, 5);
                            i_2.ﺙ = GridMath.shift(i_2.ﺙ, 5, 1, 5);
                            int firstIndex = i_2.ﾒ * 5 + i_2.ﱟ;
                            int secondIndex = i_2.ﻐ * 5 + i_2.ﺙ;
                            int pos = i_2.ｋ;
                            decoded[pos] = table[firstIndex];
                            decoded[pos + 1] = table[secondIndex];
                        } else {
                            // Otherwise the columns are swapped. For 7 (row 1, col 2) and 13 (row
                            // 2, col 3) the results are table[8] and table[12].
                            int firstIndex = i_2.ﾒ * 5 + i_2.ﺙ;
                            int secondIndex = i_2.ﻐ * 5 + i_2.ﱟ;
                            int pos = i_2.ｋ;
                            decoded[pos] = table[firstIndex];
                            decoded[pos + 1] = table[secondIndex];
                        }
                    }
                    // The index advances by two because each step writes a pair of chars.
                    i_2.ｋ += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    public WebViewLayoutListener(ix registry, ViewGroup container) {
        bridge = registry;
        this.container = container;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int step = WebViewLayoutListener.marker + 21;
        counter = step % 128;
        int parity = step % 2;
        // The attach work runs only when t_2.ｋ().ﾇ() returns false. Otherwise only the counters
        // change.
        if ((!t_2.ｋ().ﾇ() ? 32 : 69) != 69) {
            try {
                // Any Throwable from ix.a is caught here, reported to js.ｋ with the two decoded
                // names, and ends the call. The layout callback itself never throws it.
                ix.a(bridge, container, this);
            } catch (Throwable th) {
                js.ｋ(decode(26 - View.getDefaultSize(0, 0), (byte) (ExpandableListView.getPackedPositionGroup(0L) + 9),
                        "")
                        .intern(),
                        decode(View.resolveSize(0, 0) + 23, (byte) (87 - Color.argb(0, 0, 0, 0)),
                        "")
                        .intern(), th, false);
                int errorStep = WebViewLayoutListener.marker + 107;
                counter = errorStep % 128;
                int errorParity = errorStep % 2;
                return;
            }
            int attachedStep = counter + 93;
            WebViewLayoutListener.marker = attachedStep % 128;
            if ((attachedStep % 2 == 0 ? 0 : 1) != 0) {
                return;
            }
            try {
                int trap = 49 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        int skippedStep = WebViewLayoutListener.marker + 107;
        counter = skippedStep % 128;
        int skippedParity = skippedStep % 2;
    }
}
