/*
 * Supplies the same AdCallback shape as ConfigStrings, tied to the imported VASAds class. decrypt
 * takes the name, label, template and pair from slices of this class's own data table, and
 * InlineViewHelper wraps the template string. Every getter except getTemplate, which only advances
 * one, writes to one of the static counters branchSeed and branchState modulo 128. In getName and
 * getLabel the parity of the new value picks which arguments are passed to decrypt, and it also
 * decides whether a value is returned at once. DecryptState is the same class ConfigStrings uses,
 * so one lock serialises decoding in both.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.verizon.ads.VASAds;

public final class ConfigStringsAlt implements AdCallback {
    /**
     * Characters come out as data[offset+n] xor (n*flag1) xor key, the same scheme as
     * ConfigStrings but with this multiplier and this data table.
     */
    private static final long flag1 = -5677003199157812270L;
    public static int branchSeed = 1;
    public static int branchState;
    public static char[] data = {};

    // Decodes a slice of the character table with the given key.
    public static String decrypt(char key, int offset, int length) {
        synchronized (DecryptState.lock) {
            char[] c = new char[length];
            DecryptState.position = 0;
            while (DecryptState.position < length) {
                c[DecryptState.position] = (char) (data[offset + DecryptState.position] ^ (DecryptState.position * flag1) ^ key);
                DecryptState.position++;
            }
            return new String(c);
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdCallback
    public final String getName() {
        int next = branchState + 27;
        branchSeed = next % 128;
        int offset;
        char c;
        int length;
        // An odd next takes the first set of offset, key and length, and an even next takes the
        // second. With branchState at 0, next is 27, which is odd, so the first set is used.
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            offset = 42 - TextUtils.indexOf("", '0', 0);
            c = (char) KeyEvent.getDeadChar(0, 0);
            length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 7;
        } else {
            offset = 0 >>> TextUtils.indexOf("", 'A', 1);
            c = (char) KeyEvent.getDeadChar(0, 0);
            length = 14 - ViewConfiguration.getJumpTapTimeout() / 38;
        }
        String name = decrypt(c, offset, length).intern();
        int after = branchState + 93;
        branchSeed = after % 128;
        // An odd after returns the name directly.
        if ((after % 2 == 0 ? 94 : 28) != 28) {
            try {
                int zero = 68 / 0;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdCallback
    public final String getLabel() {
        int next = branchSeed + 15;
        branchState = next % 128;
        // branch is 24 for an odd next and 85 for an even one, so the first arm runs on odd
        // values.
        int branch = next % 2 != 0 ? 24 : 85;
        int one = 1;
        int offset;
        char c;
        int length;
        if (branch != 85) {
            offset = 1 >> TextUtils.indexOf("", 'k', 1);
            c = (char) (9754 / android.os.Process.getGidForName(""));
            length = 67 % View.MeasureSpec.getSize(0);
        } else {
            offset = TextUtils.indexOf("", '0', 0) + 1;
            c = (char) (android.os.Process.getGidForName("") + 27633);
            length = View.MeasureSpec.getSize(0) + 22;
        }
        String label = decrypt(c, offset, length).intern();
        int after = branchSeed + 37;
        branchState = after % 128;
        // The label is returned directly only when after is even.
        if ((after % 2 != 0 ? 0 : one) != 0) {
            return label;
        }
        try {
            int zero = 90 / 0;
            return label;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdCallback
    public final Command getTemplate() {
        int state = InlineViewHelper.state;
        int offset = 43 - (ViewConfiguration.getLongPressTimeout() >> 16);
        // The decoded slice is the string InlineViewHelper is built from, and that helper is
        // returned as the Command.
        String intern = decrypt((char) ExpandableListView.getPackedPositionType(0L), offset, TextUtils.getOffsetAfter("", 0) + 7).intern();
        InlineViewHelper inlineViewHelper = new InlineViewHelper(intern);
        int next = branchSeed + 99;
        branchState = next % 128;
        int parity = next % 2;
        return inlineViewHelper;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdCallback
    public final Pairs.StringPair getPair() {
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume, which is -1, 0 or 1, is subtracted from 23 to give the
        // offset of the first slice.
        int offset = 23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        String first = decrypt((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14225), offset,
                Color.argb(0, 0, 0, 0) + 18).intern();
        int i2 = 40 - View.combineMeasuredStates(0, 0);
        String intern = decrypt((char) Color.alpha(0), i2, TextUtils.indexOf("", '0', 0, 0) + 4).intern();
        Pairs.StringPair pair = new Pairs.StringPair(first, intern);
        int next = branchSeed + 93;
        branchState = next % 128;
        // The pair is returned directly only when next is even.
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            return pair;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.AdCallback
    public final Class getTargetClass() {
        int next = branchState + 51;
        branchSeed = next % 128;
        Class<VASAds> c;
        // Both arms assign VASAds.class; an odd next returns it without entering the try.
        if ((next % 2 == 0 ? 28 : 83) != 28) {
            c = VASAds.class;
        } else {
            c = VASAds.class;
            try {
                int zero = 79 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return c;
    }
}
