/*
 * Supplies the bridge entry for the imported FairBid class through AdCallback. Each string comes
 * from decodeMixed, which is given a starting char, a padding value, key text and encoded text.
 * decodeMixed keeps four-slot key and state arrays, updates one slot of each per char, and XORs
 * the generated value into the data. The accessors move callCount and callIndex modulo 128 and
 * branch on parity, starting here from 1 and 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.FairBid;

public final class FairBidLookup implements AdCallback {
    public static int callCount = 1;
    public static int callIndex = 0;

    // Stream decoding: a rolling four-char key state produces one char per step, XORed into the data.
    public static String decodeMixed(char ci, int cPadding, String keyData, String encodedData) {
        char[] data = encodedData.toCharArray();
        char[] stateSeed = "".toCharArray();
        // key[i % 4] and key[(i + 3) % 4] are indexed below, so keyData must supply at least four
        // chars.
        char[] keySeed = keyData.toCharArray();

        // currentIndex and currentChar are static fields of SharedDecoderState, so the lock keeps
        // concurrent decodes apart.
        synchronized (SharedDecoderState.lock) {
            char[] key = keySeed.clone();
            char[] state = stateSeed.clone();

            // ci is folded into the first key char, and cPadding is added to state slot 2 after
            // being cut to a char.
            key[0] = (char) (ci ^ key[0]);
            state[2] += (char) cPadding;

            char[] prev = new char[data.length];
            for (SharedDecoderState.currentIndex = 0; SharedDecoderState.currentIndex < data.length; SharedDecoderState.currentIndex++) {
                int index = SharedDecoderState.currentIndex;
                // At step i the value written to slot (i + 3) % 4 is read as slot (i + 2) % 4 at
                // step i + 1; for example, step 0 writes state[3] and step 1 reads it, so each
                // generated value feeds the next.
                int opIndex = ((index + 2) % 4);
                int blockIndex = ((index + 3) % 4);
                char opChar = state[opIndex];
                // The key char times 32718 plus the state char, taken modulo 65535, becomes the
                // generated char.
                char next = (char) ((key[index % 4] * 32718 + opChar) % 65535);
                SharedDecoderState.currentChar = next;
                state[blockIndex] = (char) androidx.appcompat.widget.a_2.e(key[blockIndex], 32718, opChar, 65535);
                key[blockIndex] = next;
                // The long constant takes part through XOR and the result is cast to char, so only
                // its low 16 bits affect the output.
                prev[index] = (char) (next ^ data[index] ^ 0x993e63ed3de44d1dL);
            }

            return new String(prev);
        }
    }

    @Override
    public final Command getTemplate() {
        // Color.green(0) is 0, so cPadding is the constant itself.
        int cPadding = 1616449174 + Color.green(0);
        FairBidBridge fairBidBridge = new FairBidBridge(decodeMixed((char) View.resolveSize(0, 0), cPadding, "", "").intern());
        callIndex = (callCount + 69) % 128;
        if (callIndex % 2 != 0) {
            throw new NullPointerException();
        }
        return fairBidBridge;
    }

    @Override
    public final BridgeTypes.StringPair getPair() {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Maps the timeout to its sign (-1, 0 or 1) and subtracts 1, so a positive timeout gives
        // 0.
        int cPadding2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
        String first = decodeMixed((char) (47515 + (ViewConfiguration.getFadingEdgeLength() >> 16)), cPadding2, "", "").intern();
        int cPadding3 = 359427619 - TextUtils.lastIndexOf("", '0', 0, 0);
        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        String second = decodeMixed((char) (6317 + (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1))), cPadding3, "", "").intern();
        BridgeTypes.StringPair fairBidPair = new BridgeTypes.StringPair(first, second);

        callCount = (callIndex + 61) % 128;
        boolean z2 = callCount % 2 == 0;
        return fairBidPair;
    }

    @Override
    public final String getName() {
        // From callCount 1 this gives 36, which is even, so the else branch runs.
        callIndex = (callCount + 35) % 128;
        char ci;
        int cPadding;
        if (callIndex % 2 != 0) {
            cPadding = 1616449174 % TextUtils.indexOf("", "", 1, 1);
            ci = (char) (ViewConfiguration.getFadingEdgeLength() << 39);
        } else {
            cPadding = 1616449174 - TextUtils.indexOf("", "", 0, 0);
            // getFadingEdgeLength() >> 16 is 0 for any length below 65536.
            ci = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        }
        String name = decodeMixed(ci, cPadding, "", "").intern();
        return name;
    }

    @Override
    public final Class getTargetClass() {
        callIndex = (callCount + 61) % 128;
        boolean even = callIndex % 2 == 0;
        Class<FairBid> cls;
        cls = FairBid.class;
        // From callCount 1 this gives 42, which is even, so the class is returned.
        callIndex = (callCount + 41) % 128;
        if (callIndex % 2 == 0) {
            return cls;
        }
        int unused = 86 / 0;
        return cls;
    }

    @Override
    public final String getLabel() {
        callIndex = (callCount + 119) % 128;
        boolean z2 = callIndex % 2 == 0;
        // Color.alpha(0) is 0, so cPadding is the constant itself.
        int cPadding = 808597549 + Color.alpha(0);
        String label = decodeMixed((char) (19545 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)), cPadding, "", "").intern();
        // From callCount 1 this gives 98, which is even, so the label is returned.
        callIndex = (callCount + 97) % 128;
        if (callIndex % 2 == 0) {
            return label;
        }
        throw new NullPointerException();
    }
}
