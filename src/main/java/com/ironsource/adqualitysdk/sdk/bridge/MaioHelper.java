/*
 * Connects a host framework to the maio ads SDK. setAdsListener passes a listener straight to
 * MaioAds, getVersion reports the SDK version, and getAdapters returns a map with one decoded key
 * bound to a new MaioListenerFunction. getClassForName turns a requested name into one of several
 * maio classes by comparing it against strings rebuilt with decodeString. Every method also steps
 * the shared static counters counterA and counterB.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioHelper extends Command {
    /**
     * Shared step counters. Each method adds a fixed amount to one counter and stores the sum
     * modulo 128 in the other, so both stay within 0..127.
     */
    public static int counterB;
    public static int counterA = 1;

    public MaioHelper(String networkKey) {
        super(networkKey);
    }

    public static void setAdsListener(MaioAdsListenerInterface maioAdsListener) {
        int step = counterB + 27;
        counterA = step % 128;
        int parity = step % 2;
        // Registration is global on MaioAds, so a later call replaces the listener set by an
        // earlier one.
        MaioAds.setMaioAdsListener(maioAdsListener);
        int nextStep = counterA + 15;
        counterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public final HashMap getAdapters() {
        HashMap hashMap = new HashMap();
        int myPid = android.os.Process.myPid() >> 22;
        char mirror = (char) (17952 - AndroidCharacter.getMirror('0'));
        // The map holds a single entry. intern() returns the canonical String instance for the
        // decoded key.
        hashMap.put(decodeString(mirror, myPid, "", "").intern(), new MaioListenerFunction());
        int step = counterB + 91;
        counterA = step % 128;
        int parity = step % 2;
        return hashMap;
    }

    @Override
    public final Class getClassForName(String name) {
        // The hash only narrows the candidates. Each case still confirms the match with equals,
        // because different strings can share a hash code. A name that passes no check leaves
        // index at -1.
        int hashCode = name.hashCode();
        int index = -1;
        switch (hashCode) {
            case -1799290762: {
                int offset = 1710406734 - (ViewConfiguration.getScrollBarSize() >> 8);
                if (name.equals(decodeString((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), offset,
                        "", "").intern())) {
                    index = 0;
                }
                break;
            }
            case -1455130644: {
                float complexToFloat = TypedValue.complexToFloat(0);
                int offset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                if (name.equals(decodeString((char) (View.resolveSizeAndState(0, 0, 0) + 36037), offset, "",
                        "").intern())) {
                    index = 2;
                }
                break;
            }
            case -1303622385: {
                int offset = -1 - TextUtils.indexOf("", '0');
                long uptimeMillis = SystemClock.uptimeMillis();
                if (!name.equals(decodeString((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                        offset, "", "").intern())) {
                    break;
                }
                index = 7;
                break;
            }
            case -1069735125: {
                int offset = View.combineMeasuredStates(0, 0) + 2050569624;
                if (name.equals(decodeString((char) (63008 - AndroidCharacter.getMirror('0')), offset, "",
                        "").intern())) {
                    index = 5;
                }
                break;
            }
            case -278703286: {
                int offset = -1728640426 - MotionEvent.axisFromString("");
                if (name.equals(decodeString((char) (57231 - Color.alpha(0)), offset, "",
                        "").intern())) {
                    index = 6;
                }
                break;
            }
            case 357386522: {
                int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1572990861;
                if (!name.equals(decodeString((char) (Gravity.getAbsoluteGravity(0, 0) + 37181), offset, "",
                        "").intern())) {
                    break;
                }
                // For this name the counter parity picks the class. With counterA at 1, step is
                // 80, which is even, so index becomes 3 and the result is HtmlBasedAdActivity. An
                // odd step gives index 2, which maps to AdFullscreenActivity.
                int step = counterA + 79;
                counterB = step % 128;
                if (step % 2 != 0) {
                    index = 2;
                    break;
                }
                index = 3;
                break;
            }
            case 1819361677: {
                int offset = ViewConfiguration.getEdgeSlop() >> 16;
                if (name.equals(decodeString((char) (KeyEvent.getMaxKeyCode() >> 16), offset, "",
                        "").intern())) {
                    index = 1;
                }
                break;
            }
            case 1914325723: {
                int offset = -1661521984 - (KeyEvent.getMaxKeyCode() >> 16);
                if (!name.equals(decodeString((char) (Color.blue(0) + 52236), offset, "",
                        "").intern())) {
                    break;
                }
                int step = counterB + 125;
                counterA = step % 128;
                int parity = step % 2;
                index = 4;
                break;
            }
            default:
                break;
        }
        // Several indexes share a result: 1 and 2 both give AdFullscreenActivity, and 3 and 4 both
        // give HtmlBasedAdActivity. An index of -1 falls to default and returns null.
        switch (index) {
            case 0: {
                Class<MaioAds> maioAdsClass = MaioAds.class;
                int step = counterA + 81;
                counterB = step % 128;
                int parity = step % 2;
                return maioAdsClass;
            }
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                return null;
        }
    }

    @Override
    public final String getVersion() {
        int step = counterA + 67;
        counterB = step % 128;
        int parity = step % 2;
        // The version string comes straight from the maio SDK. Only the counters change around the
        // call.
        String sdkVersion = MaioAds.getSdkVersion();
        int nextStep = counterA + 65;
        counterB = nextStep % 128;
        if (nextStep % 2 == 0) {
            return sdkVersion;
        }
        throw null;
    }

    // Decodes an obfuscated string constant using the shared decoder state.
    public static String decodeString(char pos, int offset, String symbols, String expr) {
        char[] input = expr.toCharArray();
        char[] seed = "".toCharArray();
        char[] keyChars = symbols.toCharArray();
        // currentIndex and currentChar are static fields of CharDecodeState. Holding its lock
        // keeps concurrent calls from interleaving their index updates and writing into each
        // other's positions.
        synchronized (CharDecodeState.lock) {
            // Working on copies means the per-call key and state changes never alter the arrays
            // built from the arguments.
            char[] key = (char[]) keyChars.clone();
            char[] state = (char[]) seed.clone();
            // The pos argument is mixed into the first key char, and offset is added to state slot
            // 2, so callers select a decoding with these two values.
            key[0] = (char) (pos ^ key[0]);
            state[2] += (char) offset;
            int length = input.length;
            char[] result = new char[length];
            CharDecodeState.currentIndex = 0;
            while (true) {
                int index = CharDecodeState.currentIndex;
                if (index >= length) {
                    return new String(result);
                }
                // The key and state each act as a four-slot ring. Step i reads key slot i%4 and
                // state slot (i+2)%4, and writes slot (i+3)%4 of both.
                int stateIndex = (index + 2) % 4;
                int nextIndex = (index + 3) % 4;
                int product = key[index % 4] * 32718;
                char stateChar = state[stateIndex];
                // The next keystream char is key[i%4]*32718 plus the state char, reduced modulo
                // 65535.
                char next = (char) ((product + stateChar) % 65535);
                CharDecodeState.currentChar = next;
                // The state slot is refreshed from the old key char before that key slot is
                // overwritten with the new char. Swapping these two lines would feed the new char
                // into the state.
                state[nextIndex] = (char) androidx.appcompat.widget.a_2.e(key[nextIndex], 32718, stateChar, 65535);
                key[nextIndex] = next;
                int position = CharDecodeState.currentIndex;
                // Each output char is the keystream char XOR the input char XOR 7889. The 0L and 0
                // terms leave the value unchanged.
                result[position] = (char) (int) (next ^ input[position] ^ 0L ^ 0 ^ 7889);
                CharDecodeState.currentIndex = position + 1;
            }
        }
    }
}
