/*
 * Supplies the StringSource values for MobileAds, building strings with decodeChars. decodeChars
 * runs a keystream over four-slot key and state arrays and keeps its index and current char in
 * SharedDecoderState under its lock. getTemplate first checks Prode.isEnabled() or resolves a
 * class with Class.forName. If that step completes, it returns a TagHolder; if it throws, it falls
 * back to an ArgumentExtractor. Every accessor also moves stepCounter and alarmScore modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.MobileAds;

public final class MobileAdsSdkSource implements StringSource {
    public static int alarmScore;
    public static int stepCounter = 1;

    /**
     * Output length equals the length of s. The c and i arguments enter only by XOR into key slot
     * 0 and by addition into state slot 2. Both arrays are indexed up to slot 3.
     */
    public static String decodeChars(char c, int i, String str, String s) {
        String decodedString;

        // Convert the strings to char arrays
        char[] encryptedChars = s.toCharArray();
        char[] result = "".toCharArray();
        char[] key = str.toCharArray();

        // Synchronize on the shared decoder lock
        synchronized (com.ironsource.adqualitysdk.sdk.bridge.SharedDecoderState.lock) {
            // Initialize variables
            key = key.clone();
            result = result.clone();
            key[0] = (char) (c ^ key[0]);
            result[2] += (char) i;
            int length = encryptedChars.length;
            char[] decodedChars = new char[length];
            // Decrypt the characters
            com.ironsource.adqualitysdk.sdk.bridge.SharedDecoderState.currentIndex = 0;
            while (true) {
                int currentIndex = com.ironsource.adqualitysdk.sdk.bridge.SharedDecoderState.currentIndex;
                if (currentIndex >= length) {
                    break;
                }
                // Slots cycle modulo 4. At step 0, slot 0 of the key is scaled, state slot 2 is
                // added, and the result replaces key slot 3.
                int nextIndex = (currentIndex + 2) % 4;
                int nextNextIndex = (currentIndex + 3) % 4;
                int scaledKey = key[currentIndex % 4] * 32718;
                char feed = result[nextIndex];
                // The modulo 65535 keeps the keystream value below 65535, so the char cast loses
                // nothing.
                char prevKey = (char) ((scaledKey + feed) % 65535);
                com.ironsource.adqualitysdk.sdk.bridge.SharedDecoderState.currentChar = prevKey;
                // State slot 3 of the cycle is refreshed through a_2.e using the same 32718 and
                // 65535 factors.
                result[nextNextIndex] = (char) androidx.appcompat.widget.a_2.e(key[nextNextIndex], 32718, feed, 65535);
                key[nextNextIndex] = prevKey;
                int decoded = com.ironsource.adqualitysdk.sdk.bridge.SharedDecoderState.currentIndex;
                // The 0L and 0 terms leave the value unchanged, so each output char is keystream
                // XOR input char XOR 2922.
                decodedChars[decoded] = (char) (int) (prevKey ^ encryptedChars[decoded] ^ 0L ^ 0 ^ 2922);
                com.ironsource.adqualitysdk.sdk.bridge.SharedDecoderState.currentIndex = decoded + 1;
            }

            // Convert the decoded characters to a string
            decodedString = new String(decodedChars);
        }
        return decodedString;
    }

    @Override
    public final Command getTemplate() {
        boolean resolved = false;

        // Any Throwable from the lookup, such as a missing class, leaves resolved false and sends
        // control to the ArgumentExtractor path.
        try {
            // When Prode.isEnabled() is true, the class lookup is skipped and resolved is set
            // directly.
            if (Prode.isEnabled()) {
                stepCounter = (alarmScore + 17) % 128;
            } else {
                int defaultSize = View.getDefaultSize(0, 0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Once some CPU time has been used, its sign is 1, so c is 0.
                Class.forName(decodeChars((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), defaultSize, "",
                        "").intern());
                stepCounter = (alarmScore + 5) % 128;
            }
            resolved = true;
        } catch (Throwable ignored) {
        }

        if (resolved) {
            int state = ArgumentExtractor.TagHolder.state;
            // View.resolveSize(0, 0) is 0, so the key is -1960549409, the same base that getName
            // uses.
            int key = View.resolveSize(0, 0) - 1960549409;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String s = decodeChars((char) (9985 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), key,
                    "", "").intern();
            ArgumentExtractor.TagHolder result = new ArgumentExtractor.TagHolder(s);
            int next = stepCounter + 99;
            alarmScore = next % 128;
            if (next % 2 == 0) {
                return result;
            }
            throw null;
        }

        int state = ArgumentExtractor.state;
        // The key uses the same -1960549409 base as the TagHolder path, and the XOR char is near
        // 9984.
        int key = (ViewConfiguration.getTouchSlop() >> 8) - 1960549409;
        String s = decodeChars((char) (ExpandableListView.getPackedPositionType(0L) + 9984), key, "", "").intern();
        ArgumentExtractor result = new ArgumentExtractor(s);
        int next = stepCounter + 69;
        alarmScore = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        int unused = 72 / 0;
        return result;
    }

    @Override
    public final Tuples.StringPair getPair() {
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        String first = decodeChars((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 4068), resolveSizeAndState, "",
                "").intern();
        // Color.blue(0) is 0, so the second string uses -1920309518 as its numeric argument.
        int key = Color.blue(0) - 1920309518;
        String second = decodeChars((char) (39732 - (android.os.Process.myPid() >> 22)), key, "", "").intern();
        Tuples.StringPair localStringPair = new Tuples.StringPair(first, second);
        alarmScore = (stepCounter + 105) % 128;
        return localStringPair;
    }

    @Override
    public final String getName() {
        // alarmScore is assigned twice from the same stepCounter, so it ends at stepCounter + 33
        // modulo 128.
        alarmScore = (stepCounter + 3) % 128;
        int n = -1960549409 - (ViewConfiguration.getEdgeSlop() >> 16);
        String str = decodeChars((char) (9984 - View.resolveSize(0, 0)), n, "", "").intern();
        alarmScore = (stepCounter + 33) % 128;
        return str;
    }

    @Override
    public final Class getTargetClass() {
        // stepCounter comes from alarmScore and then feeds alarmScore again, so both counters move
        // on every call.
        stepCounter = (alarmScore + 63) % 128;
        alarmScore = (stepCounter + 19) % 128;
        return MobileAds.class;
    }

    @Override
    public final String getLabel() {
        alarmScore = (stepCounter + 101) % 128;
        int argb = Color.argb(0, 0, 0, 0);
        String str = decodeChars((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), argb, "", "").intern();
        // The parity of alarmScore + 35 selects the return path. Both paths return the same
        // interned string.
        int next = alarmScore + 35;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            return str;
        }
        int unused = 39 / 0;
        return str;
    }
}
