/*
 * Exposes Tapjoy SDK objects to a name-keyed resolver. Static accessors wrap Tapjoy getters and
 * setters. buildHandlerMap registers handler objects under decoded string keys, findClass maps a
 * decoded name string to a Tapjoy class, and getVersion reports the Tapjoy SDK version. Two static
 * counters, opSeed and opIndex, are rewritten by nearly every method, each set from the other plus
 * a constant modulo 128, and several methods choose a branch on the parity of the new value. Key
 * strings are produced at call time by two decoders, each holding its own lock while it runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;

public final class TapjoyBridge extends ResolverBase {
    /**
     * Shared counters that stay within 0..127 because every update takes a non-negative sum modulo
     * 128. Since 128 is even, each update keeps or flips parity depending only on whether the
     * added constant is odd or even, which the parity checks below rely on.
     */
    public static int opSeed = 1;
    public static int opIndex;

    public TapjoyBridge(String str) {
        super(str);
    }

    public static TJPlacementVideoListener getPlacementVideoListener(TJPlacement tJPlacement) {
        // Returns the listener only when the new opIndex is even. For example, the initial opSeed
        // of 1 gives (1 + 103) % 128 = 104, so the getter's value is returned. An odd result calls
        // the getter and then throws a NullPointerException.
        opIndex = (opSeed + 103) % 128;
        if (opIndex % 2 == 0) {
            return tJPlacement.getVideoListener();
        }
        tJPlacement.getVideoListener();
        throw null;
    }

    public static String getHttpResponse(TJPlacementData tJPlacementData) {
        // Same parity rule as getPlacementVideoListener. Starting from opSeed 1, (1 + 105) % 128 =
        // 106 is even, so the HTTP response string is returned.
        opIndex = (opSeed + 105) % 128;
        if (opIndex % 2 == 0) {
            return tJPlacementData.getHttpResponse();
        }
        tJPlacementData.getHttpResponse();
        throw null;
    }

    public static String getDataUrl(TJPlacementData tJPlacementData) {
        // The first assignment is overwritten before it is read. Only the second update decides
        // the outcome: the URL is returned when (opIndex + 109) % 128 is odd, which happens
        // exactly when opIndex is even. For example, opIndex 104 gives 213 % 128 = 85, so the URL
        // is returned.
        opSeed = (opIndex + 55) % 128;
        String url = tJPlacementData.getUrl();
        opSeed = (opIndex + 109) % 128;
        if (opSeed % 2 != 0) {
            return url;
        }
        throw null;
    }

    public static String getLastUrl(TJSplitWebView tJSplitWebView) {
        // Returns the web view's last URL on every call. The two counter updates do not affect the
        // result.
        opSeed = (opIndex + 121) % 128;
        String lastUrl = tJSplitWebView.getLastUrl();
        opSeed = (opIndex + 115) % 128;
        return lastUrl;
    }

    public static void setPlacementVideoListener(TJPlacement tJPlacement, TJPlacementVideoListener tJPlacementVideoListener) {
        // Forwards the listener to the placement unconditionally. The counter updates around the
        // call only change shared state.
        opSeed = (opIndex + 3) % 128;
        tJPlacement.setVideoListener(tJPlacementVideoListener);
        opSeed = (opIndex + 75) % 128;
    }

    public static String getPlacementName(TJPlacement tJPlacement) {
        // Adding the odd constant 39 makes opSeed odd exactly when opIndex is even. For example,
        // opIndex 0 gives 39, so the name is returned. Otherwise the getter is called and a
        // NullPointerException follows.
        opSeed = (opIndex + 39) % 128;
        if (opSeed % 2 != 0) {
            return tJPlacement.getName();
        }
        tJPlacement.getName();
        throw null;
    }

    public static String getDataPlacementName(TJPlacementData tJPlacementData) {
        // Returns the placement name on every call. Only the shared counters change.
        opSeed = (opIndex + 69) % 128;
        String placementName = tJPlacementData.getPlacementName();
        opSeed = (opIndex + 21) % 128;
        return placementName;
    }

    public static TJPlacementListener getPlacementListener(TJPlacement tJPlacement) {
        // Passes the first check only when opSeed is odd, which makes opIndex even. Then even + 17
        // is odd, so the second check at opSeed % 2 == 0 can never throw after the first one
        // passes. Trace: opSeed 1 gives opIndex 40, then opSeed 57, and the listener is returned.
        opIndex = (opSeed + 39) % 128;
        if (opIndex % 2 != 0) {
            tJPlacement.getListener();
            throw null;
        }
        TJPlacementListener tJPlacementListener = tJPlacement.getListener();
        opSeed = (opIndex + 17) % 128;
        if (opSeed % 2 == 0) {
            throw null;
        }
        return tJPlacementListener;
    }

    // Decodes an obfuscated string using a rolling four-char key state.
    public static String decodeStringA(char c, int i, String str, String str2) {
        // Output length equals str2's length. Each output char is produced from a rolling
        // four-slot key taken from str, after c has been XORed into its first slot.
        char[] charArray = str2.toCharArray();
        char[] charArray2 = str.toCharArray();
        char[] charArray3 = "".toCharArray();
        // The loop counter and the last produced char live in SharedDecoderState statics. Holding
        // the lock keeps two concurrent decodes from advancing each other's index.
        synchronized (SharedDecoderState.lock) {
            // Works on copies of the char arrays, so the arrays built from the arguments are not
            // modified by the slot updates below.
            char[] cArr = (char[]) charArray2.clone();
            char[] cArr2 = (char[]) charArray3.clone();
            cArr[0] = (char) (cArr[0] ^ c);
            cArr2[2] = (char) (cArr2[2] + i);
            int length = charArray.length;
            char[] cArr3 = new char[length];
            SharedDecoderState.currentIndex = 0;
            while (true) {
                int index = SharedDecoderState.currentIndex;
                if (index >= length) {
                    return new String(cArr3);
                }
                // For position index, slot index % 4 of cArr and slot (index + 2) % 4 of cArr2
                // feed the next value, and slot (index + 3) % 4 is refreshed for later positions.
                // For example, index 5 reads slots 1 and 3 and rewrites slot 0.
                int i4 = (index + 2) % 4;
                int i5 = (index + 3) % 4;
                int product = cArr[index % 4] * 32718;
                char c1 = cArr2[i4];
                // The product of the key char and 32718, plus the paired slot, is reduced modulo
                // 65535, so the result fits a char.
                char c2 = (char) ((product + c1) % 65535);
                SharedDecoderState.currentChar = c2;
                cArr2[i5] = (char) androidx.appcompat.widget.a_2.e(cArr[i5], 32718, c1, 65535);
                cArr[i5] = c2;
                int current = SharedDecoderState.currentIndex;
                // The XORs with 0L and 0 leave the value unchanged, so each output char equals c2
                // ^ input char ^ 5839.
                cArr3[current] = (char) (int) (c2 ^ charArray[current] ^ 0L ^ 0 ^ 5839);
                SharedDecoderState.currentIndex = current + 1;
            }
        }
    }

    // Decodes an obfuscated string; the first four chars of the shuffled buffer act as the key.
    public static String decodeStringB(int i, String str) {
        // The argument chars are first passed through ShuffleUtils.shuffleChars with the fixed
        // long j and i. After that, the first four chars serve as a repeating key and only the
        // chars after them are returned, so the output is four chars shorter than the shuffled
        // buffer.
        char[] charArray = str.toCharArray();
        long j = -8187061517808151676L;
        // sShuffleLength and sShuffleIndex are shared loop counters, so the whole decode runs
        // under ShuffleUtils.sLock.
        synchronized (ShuffleUtils.sLock) {
            charArray = ShuffleUtils.shuffleChars(j, charArray, i);
            // Decoding starts at position 4, so the key chars at 0..3 are read but never
            // overwritten.
            ShuffleUtils.sShuffleLength = 4;
            while (true) {
                int position = ShuffleUtils.sShuffleLength;
                if (position >= charArray.length) {
                    return new String(charArray, 4, charArray.length - 4);
                }
                ShuffleUtils.sShuffleIndex = position - 4;
                int current = ShuffleUtils.sShuffleLength;
                // Each char is XORed with key char current % 4 and with (current - 4) * j, and the
                // long result is truncated to its low 16 bits by the casts. For example, position
                // 6 uses key char 2 and multiplier 2 * j.
                charArray[current] = (char) (int) (charArray[current] ^ charArray[current % 4] ^ ShuffleUtils.sShuffleIndex * j);
                ShuffleUtils.sShuffleLength++;
            }
        }
    }

    @Override
    public final HashMap buildHandlerMap() {
        // Builds a fresh map on each call, from decoded key strings to eight handler objects. The
        // numeric arguments come from platform values. Keys are interned, so equal key strings
        // share one instance. If two keys decoded to the same string, the later put would replace
        // the earlier handler.
        HashMap hashMap = new HashMap();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Sign of the global action key timeout minus one: a positive timeout yields 1 - 1 = 0.
        int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
        String decodeStringA = decodeStringA((char) (43799 - KeyEvent.normalizeMetaState(0)), length, "", "");
        hashMap.put(decodeStringA.intern(), new ActivityKeyHandler());
        length = TextUtils.indexOf("", "");
        String decodeStringA2 = decodeStringA((char) (1729 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), length, "", "");
        hashMap.put(decodeStringA2.intern(), new TapjoyPlacementStringFunction());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // A positive scroll friction yields 1 - 1 = 0 as the decoder's first argument.
        String decodeStringB = decodeStringB((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) - 1, "");
        hashMap.put(decodeStringB.intern(), new TapjoyDataStringFunction());
        int keyCode2 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 784219506;
        String decodeStringA3 = decodeStringA((char) (-1 - TextUtils.indexOf("", '0', 0)), keyCode2, "", "");
        hashMap.put(decodeStringA3.intern(), new TJPlacementResolver());
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        String decodeStringB2 = decodeStringB(complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1, "");
        hashMap.put(decodeStringB2.intern(), new TJPlacementListenerExtractor());
        decodeStringB2 = decodeStringB(Process.myPid() >> 22, "");
        hashMap.put(decodeStringB2.intern(), new TapjoyPlacementListenerFunction());
        length = TextUtils.indexOf("", "", 0, 0);
        decodeStringA = decodeStringA((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 58490), length, "", "");
        hashMap.put(decodeStringA.intern(), new JumpTapHandler());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A positive elapsed realtime yields 1 - 1 = 0.
        decodeStringB2 = decodeStringB(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), "");
        hashMap.put(decodeStringB2.intern(), new WebViewInfoReader());
        // Updates the shared counter after the map is filled. The returned map is not affected by
        // it.
        opIndex = (opSeed + 3) % 128;
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        // Two steps: the first switch turns the name into an index, and the second maps that index
        // to a Tapjoy class. Pairs of indices share a class, so two different name strings can
        // resolve to the same class.
        opIndex = (opSeed + 55) % 128;
        // Starts at 0 because the match in case 206635148 assigns nothing, and 0 selects
        // TJAdUnitActivity.
        int i = 0;
        // The hash code only preselects a case. Each case then confirms with equals against a
        // decoded string, and any mismatch or unknown hash sets -1.
        switch (str.hashCode()) {
            case -1983375197:
                if (str.equals(decodeStringB(TextUtils.indexOf("", "", 0), "").intern())) {
                    i = 22;
                    break;
                }
                i = -1;
                break;
            case -1687314074:
                if (str.equals(decodeStringB(ViewConfiguration.getScrollBarSize() >> 8, "").intern())) {
                    i = 8;
                    break;
                }
                i = -1;
                break;
            case -1640254126: {
                float complexToFloat = TypedValue.complexToFloat(0);
                int seed = 1343067626 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1);
                if (str.equals(decodeStringA((char) (-16753615 - Color.rgb(0, 0, 0)), seed, "", "").intern())) {
                    opIndex = (opSeed + 81) % 128;
                    // The index depends on counter parity. For example, opSeed 1 gives opIndex 82,
                    // which is even, so index 2 resolves to TJContentActivity. An odd value gives
                    // 5, which resolves to ActionHandler.
                    i = opIndex % 2 != 0 ? 5 : 2;
                    break;
                }
                i = -1;
                break;
            }
            case -1628534628:
                if (str.equals(decodeStringB(ViewConfiguration.getMaximumFlingVelocity() >> 16, "").intern())) {
                    opIndex = (opSeed + 37) % 128;
                    // Even opIndex selects 9, which resolves to MraidView. For example, opSeed 1
                    // gives 38. Odd opIndex selects 103, which has no case below, so null is
                    // returned.
                    i = opIndex % 2 == 0 ? 9 : 103;
                    break;
                }
                i = -1;
                break;
            case -1429063965: {
                int seed = -2095058385 - KeyEvent.getDeadChar(0, 0);
                if (str.equals(decodeStringA((char) (TextUtils.lastIndexOf("", '0') + 24115), seed, "", "").intern())) {
                    opIndex = (opSeed + 119) % 128;
                    i = 14;
                    break;
                }
                i = -1;
                break;
            }
            case -1414965228:
                if (str.equals(decodeStringB(Process.getGidForName("") + 1, "").intern())) {
                    i = 5;
                    break;
                }
                i = -1;
                break;
            case -1147119309: {
                int seed = -1 - ImageFormat.getBitsPerPixel(0);
                if (str.equals(decodeStringA((char) Drawable.resolveOpacity(0, 0), seed, "", "").intern())) {
                    i = 12;
                    break;
                }
                i = -1;
                break;
            }
            case -872754855: {
                int seed = TextUtils.indexOf("", "") - 762136443;
                if (str.equals(decodeStringA((char) (AndroidCharacter.getMirror('0') + 39338), seed, "", "").intern())) {
                    i = 4;
                    break;
                }
                i = -1;
                break;
            }
            case -721136035: {
                int seed = ViewConfiguration.getTapTimeout() >> 16;
                if (str.equals(decodeStringA((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), seed, "", "").intern())) {
                    i = 13;
                    break;
                }
                i = -1;
                break;
            }
            case -668579974:
                if (str.equals(decodeStringB(TextUtils.getCapsMode("", 0, 0), "").intern())) {
                    opSeed = (opIndex + 27) % 128;
                    // Odd opSeed selects 10, which resolves to MraidView. For example, opIndex 0
                    // gives 27. Even opSeed selects 103, which has no case below, so null is
                    // returned.
                    i = opSeed % 2 == 0 ? 103 : 10;
                    break;
                }
                i = -1;
                break;
            case -593336436:
                if (!str.equals(decodeStringB(ViewConfiguration.getMaximumDrawingCacheSize() >> 24, "").intern())) {
                    i = -1;
                    break;
                }
                i = 23;
                break;
            case -217417742: {
                int seed = (ViewConfiguration.getLongPressTimeout() >> 16) + 1675061188;
                if (str.equals(decodeStringA((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), seed, "", "").intern())) {
                    i = 6;
                    break;
                }
                i = -1;
                break;
            }
            case 178410181: {
                int seed = (ViewConfiguration.getTapTimeout() >> 16) + 1120978703;
                if (str.equals(decodeStringA((char) ExpandableListView.getPackedPositionGroup(0L), seed, "", "").intern())) {
                    i = 25;
                    break;
                }
                i = -1;
                break;
            }
            case 206635148:
                if (str.equals(decodeStringB(ViewConfiguration.getTouchSlop() >> 8, "").intern())) {
                    break;
                }
                i = -1;
                break;
            case 268330895:
                if (str.equals(decodeStringB(-1 - MotionEvent.axisFromString(""), "").intern())) {
                    i = 19;
                    break;
                }
                i = -1;
                break;
            case 327820672: {
                int seed = ViewConfiguration.getScrollDefaultDelay() >> 16;
                if (str.equals(decodeStringA((char) Color.blue(0), seed, "", "").intern())) {
                    i = 18;
                    break;
                }
                i = -1;
                break;
            }
            case 705136807: {
                int seed = Process.myPid() >> 22;
                if (str.equals(decodeStringA((char) View.resolveSizeAndState(0, 0, 0), seed, "", "").intern())) {
                    i = 20;
                    break;
                }
                i = -1;
                break;
            }
            case 741045788: {
                int seed = 365510207 - KeyEvent.getDeadChar(0, 0);
                if (str.equals(decodeStringA((char) (8603 - ExpandableListView.getPackedPositionChild(0L)), seed, "", "").intern())) {
                    i = 1;
                    break;
                }
                i = -1;
                break;
            }
            case 832039888:
                if (str.equals(decodeStringB(View.resolveSizeAndState(0, 0, 0), "").intern())) {
                    i = 16;
                    break;
                }
                i = -1;
                break;
            case 906946425:
                if (str.equals(decodeStringB(View.MeasureSpec.getMode(0), "").intern())) {
                    opIndex = (opSeed + 103) % 128;
                    i = 15;
                    break;
                }
                i = -1;
                break;
            case 1317517621: {
                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeStringA((char) (16032 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), packedPositionType, "", "").intern())) {
                    i = 24;
                    break;
                }
                i = -1;
                break;
            }
            case 1504750787: {
                int seed = 1983254946 - TextUtils.indexOf("", '0', 0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeStringA((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), seed, "", "").intern())) {
                    i = 11;
                    break;
                }
                i = -1;
                break;
            }
            case 1519750415: {
                int seed = TextUtils.indexOf("", '0') + 2115695104;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (str.equals(decodeStringA((char) ((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) - 1), seed, "", "").intern())) {
                    i = 21;
                    break;
                }
                i = -1;
                break;
            }
            case 1815593736: {
                int seed = (ViewConfiguration.getJumpTapTimeout() >> 16) - 394741074;
                if (str.equals(decodeStringA((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), seed, "", "").intern())) {
                    i = 7;
                    break;
                }
                i = -1;
                break;
            }
            case 1891461874: {
                int seed = -1931924952 - ExpandableListView.getPackedPositionGroup(0L);
                if (str.equals(decodeStringA((char) (Process.myTid() >> 22), seed, "", "").intern())) {
                    i = 17;
                    break;
                }
                i = -1;
                break;
            }
            case 2041573826: {
                int seed = -1 - TextUtils.indexOf("", '0');
                long elapsedCpuTime = Process.getElapsedCpuTime();
                if (str.equals(decodeStringA((char) (35035 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), seed, "", "").intern())) {
                    i = 3;
                    break;
                }
                i = -1;
                break;
            }
            default:
                i = -1;
                break;
        }
        // Maps the index to a class. Any value without a case, including -1 and 103, falls to
        // default.
        switch (i) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                // This is the only index whose lookup also updates opSeed.
                opSeed = (opIndex + 39) % 128;
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
            case 25:
                return TJSplitWebView.class;
            // Null means the name did not match any of the known strings.
            default:
                return null;
        }
    }

    @Override
    public final String getVersion() {
        // Returns Tapjoy.getVersion() only when the second opSeed update is odd, which happens
        // when opIndex is even. For example, opIndex 0 gives 3. Otherwise a NullPointerException
        // is thrown after the version has been read.
        opSeed = (opIndex + 49) % 128;
        String version = Tapjoy.getVersion();
        opSeed = (opIndex + 3) % 128;
        if (opSeed % 2 != 0) {
            return version;
        }
        throw null;
    }
}
