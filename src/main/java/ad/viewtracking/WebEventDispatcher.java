/*
 * Reports web-view callbacks to a cg_2 reporter. Each callback with typed arguments decodes a name
 * for itself from an int table and hands it to dispatch, along with its JSON message, WebView,
 * optional key and Activity. dispatch prefixes another decoded string and forwards everything to
 * cg_2.e. The overloads taking Object arguments cast them and delegate to a typed callback, often
 * one of a different name, so a wrong argument type throws ClassCastException before anything is
 * reported. Every callback also rewrites the static branchSeed or branchCounter, so that state is
 * shared by all instances.
 */
package ad.viewtracking;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.bridge.b_2;
import com.ironsource.adqualitysdk.sdk.bridge.cg_2;
import com.ironsource.adqualitysdk.sdk.bridge.o_2;

import java.util.Arrays;

import org.json.JSONObject;

public final class WebEventDispatcher extends o_2 {
    // State for the opaque branch predicates below
    public static int branchSeed;
    /**
     * If nothing else writes these two fields, both stay in 0..127, because each update takes a
     * sum of non-negative values % 128.
     */
    public static int branchCounter = 1;
    /**
     * Eighteen words: indices 0 to 15 feed the sixteen rounds of decode, and 16 and 17 are applied
     * to the two halves at the end. decode works on a clone, so this array itself is never
     * modified by it.
     */
    public static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    // Decodes an obfuscated string block by block (two ints per four chars) with the key table
    public static String decode(final int[] arr, final int n) {
        // The lock is needed because the loop index b_2.ﾇ and the halves b_2.ﻛ and b_2.ﾒ are
        // static fields; two decodes running at once would overwrite each other's working values.
        synchronized (b_2.ﻐ) {
            char[] tmp = new char[4];
            // Two chars per input int. arr must hold an even number of ints, since the loop reads
            // arr[i + 1], and n must not exceed twice its length or new String throws. For
            // example, 10 ints give 20 chars, of which the first n are returned.
            char[] original = new char[arr.length << 1];
            int[] keyCopy = cipherKey.clone();
            // Sixteen rounds; the same value also indexes the first of the two final key words,
            // and the second is index 17.
            int limit = 16;
            b_2.ﾇ = 0;
            while (b_2.ﾇ < arr.length) {
                int first = arr[b_2.ﾇ];
                tmp[0] = (char) (first >> 16);
                tmp[1] = (char) first;
                int second = arr[b_2.ﾇ + 1];
                tmp[2] = (char) (second >> 16);
                tmp[3] = (char) second;
                // Rebuilds two 32-bit halves from four 16-bit chars. Chars are unsigned, so tmp[1]
                // and tmp[3] add back their low halves without sign extension.
                b_2.ﻛ = (tmp[0] << 16) + tmp[1];
                b_2.ﾒ = (tmp[2] << 16) + tmp[3];
                b_2.ﻐ(keyCopy);
                // Each round XORs key word round into the left half, XORs b_2.ｋ of that half into
                // the right half, then swaps the halves.
                for (int round = 0; round < limit; round++) {
                    b_2.ﻛ ^= keyCopy[round];
                    b_2.ﾒ = b_2.ｋ(b_2.ﻛ) ^ b_2.ﾒ;
                    int swap = b_2.ﻛ;
                    b_2.ﻛ = b_2.ﾒ;
                    b_2.ﾒ = swap;
                }
                // Undoes the swap made by the last round before the final two key words are
                // applied.
                int swap = b_2.ﻛ;
                b_2.ﻛ = b_2.ﾒ;
                b_2.ﾒ = swap;
                b_2.ﾒ = swap ^ keyCopy[limit];
                b_2.ﻛ ^= keyCopy[17];
                // The unsigned shift splits each half back into two chars without sign fill.
                tmp[0] = (char) (b_2.ﻛ >>> 16);
                tmp[1] = (char) b_2.ﻛ;
                tmp[2] = (char) (b_2.ﾒ >>> 16);
                tmp[3] = (char) b_2.ﾒ;
                b_2.ﻐ(keyCopy);
                // The output position is twice the input index: the pair at arr[2] and arr[3]
                // fills chars 4 to 7.
                int offset = b_2.ﾇ << 1;
                original[offset] = tmp[0];
                original[offset + 1] = tmp[1];
                original[offset + 2] = tmp[2];
                original[offset + 3] = tmp[3];
                b_2.ﾇ += 2;
            }
            return new String(original, 0, n);
        }
    }

    /**
     * Passed unchanged as the first flag of every cg_2.e call; the second flag is always false.
     */
    public boolean trackingEnabled;
    /**
     * Receives every report through cg_2.e; it is set only by the constructor.
     */
    public cg_2 reporter;

    public WebEventDispatcher(final cg_2 loader, final boolean enabled) {
        reporter = loader;
        trackingEnabled = enabled;
    }

    /**
     * Builds the report name as a decoded prefix followed by type and passes it to cg_2.e with the
     * flags. The fourth argument is a fixed-size list of json, webView, key and activity in that
     * order; key is null when a three-argument callback is the caller.
     */
    public final void dispatch(final String type, final JSONObject json, final WebView webView, final Object key, final Activity activity) {
        cg_2.e(reporter, decode(new int[]{-205042363, 1512019094, 1154801751, 2080141103, -1737148041, -171857356,
                -168859895, -501352868, 960648881, 611401896}, TextUtils.indexOf("", '0', 0, 0) + 20).intern() + type,
                trackingEnabled, false, Arrays.asList(json, webView, key, activity));
        int i = branchSeed + 71;
        branchCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        int trap = 46 / 0;
    }

    @Override
    public final void ﻐ(final JSONObject message, final WebView webView, final Activity activity) {
        // The parity of branchSeed + 43 decides which of two decode calls runs. Both read the same
        // six-int table, at most 12 chars, and differ only in the length argument.
        int i = branchSeed + 43;
        branchCounter = i % 128;
        dispatch(((i % 2 == 0 ? 29 : 71) != 71
                ? decode(new int[]{-1767098984, -566187188, 906515413, -2081077070, 684349989, 714239397},
                73 >> ImageFormat.getBitsPerPixel(1))
                : decode(new int[]{-1767098984, -566187188, 906515413, -2081077070, 684349989, 714239397},
                ImageFormat.getBitsPerPixel(0) + 13)).intern(), message, webView, null, activity);
    }

    @Override
    public final void ﻐ(final JSONObject message, final Object message1, final Object message2) {
        // Casts the two Object arguments and forwards to the typed ﾇ, not ﻐ.
        int i = branchSeed + 41;
        branchCounter = i % 128;
        int parity = i % 2;
        ﾇ(message, (WebView) message1, (Activity) message2);
        int j = branchSeed + 9;
        branchCounter = j % 128;
        int parity2 = j % 2;
    }

    @Override
    public final void ﻛ(final JSONObject message, final WebView webView, final Activity activity) {
        // This callback has no key argument, so dispatch receives null in its place.
        int i = branchSeed + 11;
        branchCounter = i % 128;
        int parity = i % 2;
        dispatch(decode(new int[]{-704552242, -540137452, 448985892, 1555927519, 1116264942, -1679816585},
                11 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), message, webView, null, activity);
        int j = branchSeed + 107;
        branchCounter = j % 128;
        int parity2 = j % 2;
    }

    @Override
    public final void ﻛ(final JSONObject message, final WebView webView, final Object key, final Activity activity) {
        // The parity of branchSeed + 7 selects the length argument used to decode the same ten-int
        // table, which can yield up to 20 chars.
        int i = branchSeed + 7;
        branchCounter = i % 128;
        dispatch(((i % 2 == 0 ? 1 : 0) != 1
                ? decode(new int[]{2006390840, 1428579071, 53415078, -1644813184, -944269946, -20038920, 455212515,
                326227756, -294945670, 2112124090}, 20 - (ViewConfiguration.getScrollDefaultDelay() >> 16))
                : decode(new int[]{2006390840, 1428579071, 53415078, -1644813184, -944269946, -20038920, 455212515,
                326227756, -294945670, 2112124090}, (ViewConfiguration.getScrollDefaultDelay() + 67) * 86)).intern(),
                message, webView, key, activity);
        int j = branchCounter + 55;
        branchSeed = j % 128;
        if ((j % 2 != 0 ? 5 : 34) == 34) {
            return;
        }
        throw null;
    }

    @Override
    public final void ﻛ(final JSONObject message, final Object message1, final Object message2) {
        // Casts and forwards to the typed three-argument ﻛ.
        int i = branchSeed + 89;
        branchCounter = i % 128;
        int parity = i % 2;
        ﻛ(message, (WebView) message1, (Activity) message2);
        int j = branchCounter + 21;
        branchSeed = j % 128;
        if ((j % 2 != 0 ? 58 : 8) != 58) {
            return;
        }
        throw null;
    }

    @Override
    public final void ｋ(final JSONObject message, final WebView webView, final Activity activity) {
        // branchSeed + 59 chooses between two lengths for one six-int table, and the name goes to
        // dispatch with a null key.
        int i = branchSeed + 59;
        branchCounter = i % 128;
        dispatch(((i % 2 == 0 ? 1 : 0) != 1
                ? decode(new int[]{412498627, 1488289947, 1753473742, -679282053, -381405479, -1390971294},
                View.MeasureSpec.makeMeasureSpec(0, 0) + 11)
                : decode(new int[]{412498627, 1488289947, 1753473742, -679282053, -381405479, -1390971294},
                28 - View.MeasureSpec.makeMeasureSpec(0, 1))).intern(), message, webView, null, activity);
    }

    @Override
    public final void ｋ(final JSONObject message, final Object message1, final Object message2) {
        // Reads branchCounter and writes branchSeed, then forwards to the typed ﾒ.
        int i = branchCounter + 23;
        branchSeed = i % 128;
        int parity = i % 2;
        ﾒ(message, (WebView) message1, (Activity) message2);
        int j = branchCounter + 65;
        branchSeed = j % 128;
        if ((j % 2 != 0 ? 1 : 0) == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void ｋ(final JSONObject message, final Object message1, final Object message2, final Object message3) {
        // Casts and forwards to the four-argument ﻛ, keeping message2 as an untyped key.
        int i = branchSeed + 53;
        branchCounter = i % 128;
        int parity = i % 2 == 0 ? 0 : 1;
        ﻛ(message, (WebView) message1, message2, (Activity) message3);
        if (parity != 1) {
            int trap = 34 / 0;
        }
    }

    @Override
    public final void ﾇ(final JSONObject message, final WebView webView, final Activity activity) {
        // The shortest table here, four ints, decodes to at most 8 chars; key is null.
        int i = branchCounter + 81;
        branchSeed = i % 128;
        int parity = i % 2;
        dispatch(decode(new int[]{-1645956516, -1900337970, -1642748685, -1038843858},
                8 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), message, webView, null, activity);
        int j = branchSeed + 113;
        branchCounter = j % 128;
        if ((j % 2 == 0 ? 1 : 0) == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void ﾇ(final JSONObject message, final WebView webView, final Object key, final Activity activity) {
        // Passes its key through to dispatch, where it becomes the third element of the list.
        int i = branchCounter + 87;
        branchSeed = i % 128;
        int parity = i % 2;
        dispatch(decode(new int[]{-1645956516, -1900337970, 1285952048, -1135408371, -1201886364, -112936804,
                2093704420, 1215619535}, (byte) KeyEvent.getModifierMetaStateMask() + 16).intern(),
                message, webView, key, activity);
        int j = branchSeed + 121;
        branchCounter = j % 128;
        if ((j % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        throw null;
    }

    @Override
    public final void ﾇ(final JSONObject message, final Object message1, final Object message2) {
        // Casts and forwards to the typed ﻐ.
        int i = branchSeed + 25;
        branchCounter = i % 128;
        int parity = i % 2 == 0 ? 1 : 0;
        ﻐ(message, (WebView) message1, (Activity) message2);
        if (parity != 0) {
            int trap = 54 / 0;
        }
    }

    @Override
    public final void ﾇ(final JSONObject message, final Object message1, final Object message2, final Object message3) {
        // Casts and forwards to the four-argument ﾇ.
        int i = branchSeed + 79;
        branchCounter = i % 128;
        int parity = i % 2;
        ﾇ(message, (WebView) message1, message2, (Activity) message3);
        int j = branchSeed + 115;
        branchCounter = j % 128;
        if ((j % 2 == 0 ? 1 : 0) == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void ﾒ(final JSONObject message, final WebView webView, final Activity activity) {
        // Eight ints decode to at most 16 chars, and the name goes to dispatch with a null key.
        int i = branchSeed + 77;
        branchCounter = i % 128;
        int parity = i % 2;
        dispatch(decode(new int[]{412498627, 1488289947, 1753473742, -679282053, 450710316, -1361338144,
                -261678501, 1279242772}, View.resolveSizeAndState(0, 0, 0) + 16).intern(),
                message, webView, null, activity);
        int j = branchSeed + 39;
        branchCounter = j % 128;
        if ((j % 2 == 0 ? 49 : 31) == 31) {
            return;
        }
        throw null;
    }

    @Override
    public final void ﾒ(final JSONObject message, final WebView webView, final Object key, final Activity activity) {
        // The parity of branchCounter + 117 picks which length is used for the same six-int table;
        // key is passed through.
        int i = branchCounter + 117;
        branchSeed = i % 128;
        dispatch(((i % 2 != 0 ? 98 : 32) != 32
                ? decode(new int[]{-1645956516, -1900337970, 1285952048, -1135408371, 1475312843, 475642755},
                82 >> android.os.Process.myPid() - 97)
                : decode(new int[]{-1645956516, -1900337970, 1285952048, -1135408371, 1475312843, 475642755},
                (android.os.Process.myPid() >> 22) + 9)).intern(), message, webView, key, activity);
        int j = branchCounter + 79;
        branchSeed = j % 128;
        int parity = j % 2;
    }

    @Override
    public final void ﾒ(final JSONObject message, final Object message1, final Object message2) {
        // Forwards the three Object arguments, after casting, to the typed ｋ.
        int i = branchCounter + 57;
        branchSeed = i % 128;
        int parity = i % 2;
        ｋ(message, (WebView) message1, (Activity) message2);
        int j = branchCounter + 105;
        branchSeed = j % 128;
        int parity2 = j % 2;
    }

    @Override
    public final void ﾒ(final JSONObject message, final Object message1, final Object message2, final Object message3) {
        // Casts and forwards to the four-argument ﾒ, keeping message2 untyped.
        int i = branchCounter + 47;
        branchSeed = i % 128;
        int marker = i % 2 != 0 ? 58 : 4;
        ﾒ(message, (WebView) message1, message2, (Activity) message3);
        if (marker != 58) {
            int j = branchSeed + 117;
            branchCounter = j % 128;
            if ((j % 2 == 0 ? 1 : 0) == 0) {
                return;
            }
            throw null;
        }
        throw null;
    }
}
