/*
 * Supplies the StringSource values for AppLovinSdk, building each string with decodeChars, which
 * reads a slice of the static table encodedChars. Each caller passes an XOR char, a start offset
 * and a length, derived from fixed numbers adjusted by platform calls. The decode index lives in
 * DecodeState and is used only under DecodeState.lock. As in the sibling sources, each accessor
 * moves stepCounter and alarmScore modulo 128, and getName and getLabel branch on the parity of
 * those updates.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinSdkSource implements StringSource {
    public static int alarmScore;
    public static int stepCounter = 1;
    public static char[] encodedChars = {};

    /**
     * Returns i2 chars taken from encodedChars starting at i. Each char is XORed with its position
     * times a 64-bit constant and with c, then cut to 16 bits. A length of zero or less yields an
     * empty string.
     */
    public static String decodeChars(char c, int i, int i2) {
        synchronized (com.ironsource.adqualitysdk.sdk.bridge.DecodeState.lock) {
            char[] cArr = new char[i2];
            com.ironsource.adqualitysdk.sdk.bridge.DecodeState.index = 0;
            while (true) {
                int i3 = com.ironsource.adqualitysdk.sdk.bridge.DecodeState.index;
                if (i3 >= i2) {
                    return new String(cArr);
                }
                cArr[i3] = (char) (int) (encodedChars[i + i3] ^ i3 * 1498694287230691871L ^ c);
                i3++;
                com.ironsource.adqualitysdk.sdk.bridge.DecodeState.index = i3;
            }
        }
    }

    @Override
    public final Command getTemplate() {
        int appSeed = AppLovinUtils.appSeed;
        int i = Color.argb(0, 0, 0, 0) + 50;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime picks c: once the clock has advanced past zero the sign is
        // 1, so c is 0.
        String valueOf = decodeChars((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), i,
                (byte) KeyEvent.getModifierMetaStateMask() + 9).intern();
        // The decoded string is wrapped in AppLovinUtils, which is returned as the Command.
        AppLovinUtils result = new AppLovinUtils(valueOf);
        int next = stepCounter + 47;
        alarmScore = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }

    @Override
    public final Tuples.StringPair getPair() {
        int i = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 28;
        char c = (char) (1537 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        long key = ExpandableListView.getPackedPositionForGroup(0);
        // The sign of the packed group position, -1, 0 or 1, adjusts the base length of 19.
        String first = decodeChars(c, i, (key < 0L ? -1 : key == 0L ? 0 : 1) + 19).intern();
        int i2 = 46 - TextUtils.lastIndexOf("", '0', 0);
        String second = decodeChars((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), i2,
                ExpandableListView.getPackedPositionChild(0L) + 4).intern();
        Tuples.StringPair localStringPair = new Tuples.StringPair(first, second);
        // Only alarmScore is updated, from stepCounter plus 53.
        alarmScore = (stepCounter + 53) % 128;
        return localStringPair;
    }

    @Override
    public final String getName() {
        int i;
        long key;
        int n;
        char c;

        // The parity of alarmScore + 85 decides which offset, XOR char and length feed
        // decodeChars.
        int next = alarmScore + 85;
        stepCounter = next % 128;
        if (next % 2 == 0) {
            i = 123 / (byte) KeyEvent.getModifierMetaStateMask();
            key = ExpandableListView.getPackedPositionForGroup(1);
            c = (char) (key < 0L ? -1 : key == 0L ? 0 : 1);
            n = 97 - ViewConfiguration.getKeyRepeatTimeout() % 25;
        } else {
            i = 49 - (byte) KeyEvent.getModifierMetaStateMask();
            key = ExpandableListView.getPackedPositionForGroup(0);
            c = (char) (key < 0L ? -1 : key == 0L ? 0 : 1);
            n = 8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        }
        String str = decodeChars(c, i, n).intern();
        // alarmScore follows the stepCounter set above, so consecutive getName calls can alternate
        // branches.
        alarmScore = (stepCounter + 9) % 128;
        return str;
    }

    @Override
    public final Class getTargetClass() {
        // alarmScore is read once at entry, so both writes start from it and stepCounter ends at
        // that value plus 31, modulo 128.
        int appSeed = alarmScore;
        stepCounter = (appSeed + 67) % 128;
        Class<AppLovinSdk> sClass = AppLovinSdk.class;
        stepCounter = (appSeed + 31) % 128;
        return sClass;
    }

    @Override
    public final String getLabel() {
        int offset;
        char c;
        int n;

        // Both branches start at offset TextUtils.indexOf("", ""). They differ only in how the XOR
        // char and length are computed.
        int next = alarmScore + 11;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            offset = TextUtils.indexOf("", "");
            c = (char) (54917 - (KeyEvent.getMaxKeyCode() >> 16));
            n = 27 - TextUtils.lastIndexOf("", '0');
        } else {
            offset = TextUtils.indexOf("", "");
            c = (char) ((KeyEvent.getMaxKeyCode() >>> 77) * 54917);
            n = TextUtils.lastIndexOf("", '`') + 1;
        }
        String str = decodeChars(c, offset, n).intern();
        // The parity of stepCounter + 55 decides whether the string is returned.
        int after = stepCounter + 55;
        alarmScore = after % 128;
        if (after % 2 == 0) {
            return str;
        }
        throw null;
    }
}
