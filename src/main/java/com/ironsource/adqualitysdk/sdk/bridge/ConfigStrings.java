/*
 * Supplies an AdCallback configuration tied to the imported HyBid class. It provides a name, a
 * label, a command template wrapped in AdParamsHelper, and a pair of strings, each decoded by
 * decrypt from a slice of the data table. Every getter except getTemplate, which only advances
 * one, writes to one of the static counters branchSeed and branchState, reducing the new value
 * modulo 128, and getLabel and getTargetClass pick their exit from the parity of that new value.
 * decrypt holds the DecryptState lock because its loop position is a shared static field.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import net.pubnative.lite.sdk.HyBid;

public final class ConfigStrings implements AdCallback {
    /**
     * Mixes the position into the key: character n is data[offset+n] xor (n*flag1) xor key, cut to
     * 16 bits.
     */
    private static final long flag1 = -9005745950448190710L;
    public static int branchSeed = 1;
    public static int branchState;
    public static char[] data = {};

    // Decodes a slice of the character table with the given key.
    public static String decrypt(char key, int offset, int length) {
        synchronized (DecryptState.lock) {
            // length must not be negative and offset+length must stay inside data, or the
            // allocation or the read throws.
            char[] c = new char[length];
            DecryptState.position = 0;
            while (DecryptState.position < length) {
                // At position 0 the product is zero, so the first char is just data[offset] xor
                // key. Because of the char cast, only the low 16 bits of n*flag1 affect the
                // result.
                c[DecryptState.position] = (char) (data[offset + DecryptState.position] ^ (DecryptState.position * flag1) ^ key);
                DecryptState.position++;
            }
            return new String(c);
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdCallback
    public final String getName() {
        // With branchSeed at its initial 1, next is 10 and branchState becomes 10.
        int next = branchSeed + 9;
        branchState = next % 128;
        int parity = next % 2;
        int offset = 51 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        String name = decrypt((char) (42344 - android.os.Process.getGidForName("")), offset,
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 9).intern();
        int after = branchSeed + 15;
        branchState = after % 128;
        int afterParity = after % 2;
        return name;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdCallback
    public final String getLabel() {
        int next = branchState + 43;
        branchSeed = next % 128;
        int parity = next % 2;
        int offset = KeyEvent.normalizeMetaState(0);
        String label = decrypt((char) (50911 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), offset,
                Color.argb(0, 0, 0, 0) + 28).intern();
        int after = branchState + 125;
        branchSeed = after % 128;
        // The label is returned only when after is odd.
        if ((after % 2 == 0 ? 67 : 89) == 89) {
            return label;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdCallback
    public final Command getTemplate() {
        int state = AdParamsHelper.state;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = 52 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        String intern = decrypt((char) (Color.argb(0, 0, 0, 0) + 42345), offset, 9 - TextUtils.indexOf("", "", 0, 0)).intern();
        // The decoded slice is the string AdParamsHelper is built from, and that helper is
        // returned as the Command.
        AdParamsHelper adParamsHelper = new AdParamsHelper(intern);
        int next = branchSeed + 37;
        branchState = next % 128;
        int parity = next % 2;
        return adParamsHelper;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdCallback
    public final Pairs.StringPair getPair() {
        int i = 28 - View.MeasureSpec.makeMeasureSpec(0, 0);
        String first = decrypt((char) ExpandableListView.getPackedPositionType(0L), i,
                (ViewConfiguration.getPressedStateDuration() >> 16) + 20).intern();
        int secondOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 48;
        String second = decrypt((char) ExpandableListView.getPackedPositionType(0L), secondOffset,
                3 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        // Both strings are decoded with the same key expression from different offsets and kept in
        // that order in the pair.
        Pairs.StringPair pair = new Pairs.StringPair(first, second);
        int next = branchState + 63;
        branchSeed = next % 128;
        int parity = next % 2;
        return pair;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdCallback
    public final Class getTargetClass() {
        int next = branchState + 33;
        branchSeed = next % 128;
        // The class is returned directly only when next is odd.
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return HyBid.class;
        }
        Class<HyBid> c = HyBid.class;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
