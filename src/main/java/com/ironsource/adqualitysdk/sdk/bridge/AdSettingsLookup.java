/*
 * Supplies the bridge entry for the imported AdSettings class through the AdCallback methods. Each
 * string comes from decodeXor, which is given an index and an encoded string, and is then
 * interned. As in the other lookups, the accessors update callCount and callIndex from each other
 * modulo 128 and branch on parity, so the order of calls decides the counters each accessor sees.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.facebook.ads.AdSettings;

public final class AdSettingsLookup implements AdCallback {
    public static int callCount = 0;
    public static int callIndex = 1;

    // Shuffles the input, then XORs every char after the first four with them and a position-based key.
    public static String decodeXor(int paddingIndex, String encodedData) {
        char[] chars = encodedData.toCharArray();
        // sShuffleLength and sShuffleIndex are static fields of ShuffleUtils, so the lock stops
        // concurrent decodes from interleaving their loop state.
        synchronized (ShuffleUtils.sLock) {

            char[] prev = ShuffleUtils.shuffleChars(-3389310587821065125L, chars, paddingIndex);
            // The first four chars act as the key. Each later char at index i is XORed with key
            // char i % 4 and with (i - 4) times the constant, cut to a char; index 5, for example,
            // uses key char 1 and multiplier 1. Because the result length is prev.length - 4, prev
            // must hold at least four chars.
            ShuffleUtils.sShuffleLength = 4;
            while (ShuffleUtils.sShuffleLength < prev.length) {
                ShuffleUtils.sShuffleIndex = ShuffleUtils.sShuffleLength-4;
                prev[ShuffleUtils.sShuffleLength] = (char) (prev[ShuffleUtils.sShuffleLength] ^ prev[ShuffleUtils.sShuffleLength % 4]
                        ^ ShuffleUtils.sShuffleIndex * -3389310587821065125L);
                ShuffleUtils.sShuffleLength++;
            }
            return new String(prev, 4, prev.length - 4);
        }
    }

    @Override
    public final Command getTemplate() {
        FacebookAdapterMapper facebookAdapterMapper = new FacebookAdapterMapper(decodeXor(-TextUtils.indexOf("", '0', 0, 0), "").intern());
        callIndex = (callCount + 123) % 128;
        if (callIndex % 2 != 0) {
            return facebookAdapterMapper;

        }
        throw new NullPointerException();
    }

    @Override
    public final BridgeTypes.StringPair getPair() {
        // getWindowTouchSlop() >> 8 is 0 for any slop below 256, which gives index 1;
        // resolveSize(0, 0) with an unspecified measure spec returns the size 0, which also gives
        // 1.
        BridgeTypes.StringPair stringPair = new BridgeTypes.StringPair(decodeXor(1 - (ViewConfiguration.getWindowTouchSlop() >> 8), "").intern(),
                decodeXor(1 - View.resolveSize(0, 0), "").intern());
        callCount = (callIndex + 57) % 128;
        boolean even = callCount % 2 == 0;
        return stringPair;
    }

    @Override
    public final String getName() {
        callIndex = (callCount + 61) % 128;
        boolean even = callIndex % 2 == 0;
        String name = decodeXor(1 - TextUtils.getCapsMode("", 0, 0), "").intern();
        callIndex = (callCount + 109) % 128;
        boolean evenAfter = callIndex % 2 == 0;
        return name;
    }

    @Override
    public final Class getTargetClass() {
        // From callIndex 1, callCount becomes 8, which is even, and callIndex becomes 51, which is
        // odd, so the class is returned.
        callCount = (callIndex + 7) % 128;
        if (callCount % 2 == 0) {
            Class<AdSettings> adSettingsClass = AdSettings.class;
            callIndex = (callCount + 43) % 128;
            if (callIndex % 2 != 0) {
                return adSettingsClass;
            }
            throw new NullPointerException();
        }
        Class<AdSettings> unusedClass = AdSettings.class;
        throw new NullPointerException();
    }

    @Override
    public final String getLabel() {
        callIndex = (callCount + 59) % 128;
        int length;
        if (callIndex % 2 == 0) {
            length = 1 / View.MeasureSpec.makeMeasureSpec(0, 0);
        } else {
            // makeMeasureSpec(0, 0) is 0, so this branch passes index 1.
            length = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
        }
        return decodeXor(length, "").intern();
    }
}
