/*
 * Finds views in the current activity and attaches script bridges to matching WebViews, driven by
 * a JSON configuration parsed into Settings. dispatchScan resolves the configured activity class
 * once, skips views whose hosting activity is listed in includeNames, and posts a ScanTask to a
 * background handler. That task fills matchedViews and hands a copy to reportViews, which runs
 * processView on each entry. processView filters views by package prefix and by the host
 * predicate, then either passes a view to onError or gives each new WebView whose class name
 * starts with the configured prefix a configured WebViewInfoProvider. Weak maps keyed by view
 * record what was already handled, so entries do not keep views alive.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import ad.viewtracking.LayoutChangeListener;
import ad.viewtracking.ViewLayoutListener;
import ad.viewtracking.WebViewInfoProvider;
import ad.viewtracking.WebViewScriptBridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Static accessors such as getSettings, getActivityClass and getMatchedViews let ScanTask and
 * ReportTask read instance state; these accessors also advance the static counters tokenIndex and
 * sequenceCounter.
 */
public final class ViewScanner extends BaseEventTracker {

    /**
     * Holds the configuration parsed from JSON. The no-argument constructor leaves every list
     * empty, every string null and every flag false, which is what a ViewScanner holds until
     * applyConfig replaces it.
     */
    public static final class Settings {
        /**
         * Static counters shared by every Settings instance and every caller; each update stores a
         * value modulo 128 of a non-negative sum, so once updated they stay within 0..127.
         */
        public static int nextSequence = 1;
        public static int nextToken;
        /**
         * Integer values forwarded to ActivityLauncher.scanActivity, scanView and matchesView;
         * they are replaced only when the JSON holds an array under their key.
         */
        public List<Integer> numbers = new ArrayList<>();
        /**
         * Activity class names whose views dispatchScan leaves unscanned; while the list is empty,
         * dispatchScan does not look up a view's hosting activity at all.
         */
        public List<String> includeNames = new ArrayList<>();
        /**
         * Names forwarded to the ActivityLauncher scans and to matchesView, both from ScanTask and
         * from processView.
         */
        public List<String> excludeNames = new ArrayList<>();
        /**
         * Package-name prefixes tested in processView when a host predicate is set; each entry is
         * cut to its first three separator-delimited parts before comparison.
         */
        public List<String> skipNames = new ArrayList<>();
        /**
         * Fully qualified class name that dispatchScan loads with Class.forName into
         * ViewScanner.activityClass.
         */
        public String activityClassName;
        /**
         * Required start of a WebView's runtime class name before processView attaches a
         * WebViewInfoProvider to it.
         */
        public String webViewClassPrefix;
        /**
         * Passed together with hideFrames into the JsInjector that each WebViewInfoProvider
         * receives.
         */
        public String bridgeName;
        public boolean reportOnce;
        /**
         * A single string that processView splits into the excludeKeys list of each
         * WebViewInfoProvider; an empty value gives a null list instead.
         */
        public String excludeKey;
        /**
         * When true, processView passes in-scope views to onError instead of searching them for
         * WebViews.
         */
        public boolean scanAll;
        /**
         * Only consulted with scanAll: it lets a view already recorded in scannedViews be passed
         * to onError again.
         */
        public boolean scanChildren;
        public boolean logEvents;
        /**
         * Defaults to true when the JSON lacks its key; copied into each WebViewInfoProvider
         * alongside trackInput and reportOnce.
         */
        public boolean useDelay;
        public boolean hideFrames;
        public boolean trackInput;
        /**
         * Defaults to true when its key is missing; when set, ScanTask defers reporting through a
         * ReportTask instead of reporting inline.
         */
        public boolean scanHidden;

        /**
         * Reads the settings from json in a fixed order, looking each one up by a key computed at
         * run time with decodeShifted or decodeMixed. Absent booleans become false, except
         * useDelay and scanHidden, which default to true. Absent arrays leave the preset empty
         * lists in place, because only non-null results from JsonUtils.toList are stored.
         */
        public Settings(JSONObject json) {
            int i = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
            int i1 = 129 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            float length = PointF.length(0.0F, 0.0F);
            int i2 = 11 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int i3 = 0;
            // The key is rebuilt on every construction from arguments computed with platform
            // calls, so nothing about the key is fixed in a field.
            String s = json.optString(decodeShifted(i,
                    "", false, i1, i2)
                    .intern());
            int sequence = nextSequence;
            int i4 = sequence + 57;
            nextToken = i4 % 128;
            int i5 = i4 % 2 != 0 ? 91 : 24;
            this.activityClassName = s;
            if (i5 == 91) {
                try {
                    int i6 = 7 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            sequence += 13;
            nextToken = sequence % 128;
            int i6 = sequence % 2;
            // The WebView class prefix is read the same way; processView calls startsWith on it
            // for each candidate WebView.
            String s1 = json.optString(decodeShifted(Color.blue(0) + 13,
                    "", false,
                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 129, TextUtils.indexOf("", '0', 0, 0) + 13)
                    .intern());
            int i7 = nextToken + 85;
            int i8 = i7 % 128;
            nextSequence = i8;
            int i9 = i7 % 2 == 0 ? 64 : 88;
            this.webViewClassPrefix = s1;
            if (i9 != 64) {
                i8 += 103;
                nextToken = i8 % 128;
                int i10 = i8 % 2;
                // The bridge name read here is not used by the scanner itself; it only reaches
                // JsInjector through processView.
                String s2 = json.optString(decodeShifted(10 - (ViewConfiguration.getTapTimeout() >> 16),
                        "", true,
                        ExpandableListView.getPackedPositionChild(0L) + 133, 2 - View.resolveSize(0, 0)).intern());
                int sequenceNow = nextSequence;
                int i11 = sequenceNow + 91;
                nextToken = i11 % 128;
                int i12 = i11 % 2;
                this.bridgeName = s2;
                int i13 = sequenceNow + 67;
                nextToken = i13 % 128;
                if ((i13 % 2 != 0 ? 66 : 9) == 9) {
                    // optBoolean returns false when the key is missing, so reportOnce is off
                    // unless the configuration enables it.
                    boolean optBoolean = json.optBoolean(decodeMixed((char) (View.combineMeasuredStates(0, 0) + 41479),
                            ViewConfiguration.getDoubleTapTimeout() >> 16,
                            "",
                            "").intern());
                    int i14 = nextToken + 63;
                    nextSequence = i14 % 128;
                    int i15 = i14 % 2 == 0 ? 0 : 1;
                    this.reportOnce = optBoolean;
                    if (i15 != 1) {
                        try {
                            int i16 = 9 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    float maxVolume = AudioTrack.getMaxVolume();
                    json.optBoolean(decodeMixed((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 52976),
                            View.MeasureSpec.getSize(0),
                            "",
                            "").intern());
                    int i16 = 8 - ImageFormat.getBitsPerPixel(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    // excludeKey is kept as one string here and split only when processView builds
                    // a provider.
                    String s3 = json.optString(decodeShifted(i16, "", true,
                            135 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            4 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern());
                    int i17 = nextToken + 81;
                    nextSequence = i17 % 128;
                    int i18 = i17 % 2 == 0 ? 31 : 77;
                    this.excludeKey = s3;
                    if (i18 != 31) {
                        // scanAll decides in processView whether views go to onError or to WebView
                        // setup.
                        boolean optBoolean2 = json.optBoolean(decodeShifted((KeyEvent.getMaxKeyCode() >> 16) + 10,
                                "", false,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 130,
                                4 - View.resolveSizeAndState(0, 0, 0)).intern());
                        int i19 = nextSequence + 25;
                        nextToken = i19 % 128;
                        int i20 = i19 % 2 != 0 ? 0 : 1;
                        this.scanAll = optBoolean2;
                        if (i20 != 0) {
                            // scanChildren only matters when scanAll is true; see processView.
                            boolean optBoolean3 = json.optBoolean(decodeMixed((char) (ExpandableListView.getPackedPositionGroup(0L)
                                    + 37361), Drawable.resolveOpacity(0, 0),
                                    "",
                                    "").intern());
                            int i21 = nextToken + 59;
                            int i22 = nextSequence = i21 % 128;
                            int i23 = i21 % 2;
                            this.scanChildren = optBoolean3;
                            int i24 = i22 + 13;
                            nextToken = i24 % 128;
                            if ((i24 % 2 != 0 ? 31 : 32) != 31) {
                                // logEvents is forwarded unchanged to every ActivityLauncher scan
                                // call.
                                boolean optBoolean4 = json.optBoolean(decodeMixed((char) (android.os.Process.myPid() >> 22),
                                        1228664235 - View.combineMeasuredStates(0, 0),
                                        "",
                                        "").intern());
                                int i25 = nextToken + 65;
                                nextSequence = i25 % 128;
                                int i26 = i25 % 2 == 0 ? 1 : 0;
                                this.logEvents = optBoolean4;
                                if (i26 == 1) {
                                    try {
                                        int i27 = 50 / 0;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                // The second argument true makes useDelay default to on when the
                                // key is missing, unlike the other flags.
                                boolean optBoolean5 = json.optBoolean(decodeMixed((char) (56923
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        -1374723075 - (ViewConfiguration.getTapTimeout() >> 16),
                                        "",
                                        "").intern(), true);
                                int i27 = nextToken + 9;
                                nextSequence = i27 % 128;
                                int i28 = i27 % 2 == 0 ? 49 : 24;
                                this.useDelay = optBoolean5;
                                if (i28 != 24) {
                                    try {
                                        int i29 = 19 / 0;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                // hideFrames reaches the JsInjector constructor together with
                                // bridgeName.
                                boolean optBoolean6 = json.optBoolean(decodeShifted(10 - TextUtils.getCapsMode("", 0, 0),
                                        "", false,
                                        132 - TextUtils.lastIndexOf("", '0'), 7 - Color.alpha(0)).intern());
                                int i29 = nextSequence + 81;
                                int i30 = nextToken = i29 % 128;
                                int i31 = i29 % 2;
                                this.hideFrames = optBoolean6;
                                int i32 = i30 + 101;
                                nextSequence = i32 % 128;
                                int i33 = i32 % 2;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                // trackInput is copied into each WebViewInfoProvider unchanged.
                                boolean optBoolean7 = json.optBoolean(decodeMixed((char) ((packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1) + 16912), Color.red(0) + 805071594,
                                        "",
                                        "").intern());
                                int i34 = nextSequence + 27;
                                int i35 = nextToken = i34 % 128;
                                int i36 = i34 % 2;
                                this.trackInput = optBoolean7;
                                int i37 = i35 + 53;
                                nextSequence = i37 % 128;
                                int i38 = i37 % 2;
                                // scanHidden also passes true as the default, so ScanTask defers
                                // reporting unless the configuration turns it off.
                                boolean optBoolean8 = json.optBoolean(decodeShifted(24 - Color.argb(0, 0, 0, 0),
                                        "",
                                        false, 131 - TextUtils.lastIndexOf("", '0'),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 22).intern(), true);
                                int tokenNow = nextToken;
                                int i39 = tokenNow + 99;
                                nextSequence = i39 % 128;
                                int i40 = i39 % 2;
                                this.scanHidden = optBoolean8;
                                int i41 = tokenNow + 53;
                                nextSequence = i41 % 128;
                                if ((i41 % 2 == 0 ? 46 : 66) != 66) {
                                    try {
                                        int i42 = 54 / 0;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                // optJSONArray returns null for a missing or non-array value; the
                                // null check below then keeps the empty default list instead of
                                // storing null.
                                List<Integer> numbers = JsonUtils.toList(json.optJSONArray(decodeMixed((char) KeyEvent.normalizeMetaState(0),
                                        -1279600117 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        "", "")
                                        .intern()));
                                int sequenceLater = nextSequence;
                                int i42 = sequenceLater + 7;
                                nextToken = i42 % 128;
                                int i43 = i42 % 2;
                                if ((numbers != null ? 1 : 0) != 0) {
                                    this.numbers = numbers;
                                }
                                sequenceLater += 65;
                                nextToken = sequenceLater % 128;
                                if ((sequenceLater % 2 != 0 ? 90 : 85) != 90) {
                                    // includeNames follows the same rule: a missing array leaves
                                    // the empty list, which disables the activity check in
                                    // dispatchScan.
                                    List<String> includeNames = JsonUtils.toList(json.optJSONArray(decodeShifted(TextUtils.indexOf("", '0', 0, 0)
                                            + 19,
                                            "",
                                            false, 134 - View.resolveSizeAndState(0, 0, 0),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8).intern()));
                                    if ((includeNames != null ? 1 : 0) == 1) {
                                        this.includeNames = includeNames;
                                        int i44 = nextSequence + 19;
                                        nextToken = i44 % 128;
                                        int i45 = i44 % 2;
                                    }
                                    int i44 = nextSequence + 7;
                                    nextToken = i44 % 128;
                                    int i45 = i44 % 2;
                                    // excludeNames is read the same way and stored only when an
                                    // array was present.
                                    List<String> excludeNames = JsonUtils.toList(json.optJSONArray(decodeMixed((char) (49528 - Color.blue(0)),
                                            -918626970 - (KeyEvent.getMaxKeyCode() >> 16),
                                            "",
                                            "").intern()));
                                    int i46 = nextSequence + 87;
                                    int i47 = i46 % 128;
                                    nextToken = i47;
                                    int i48 = i46 % 2;
                                    if ((excludeNames != null ? 1 : 0) != 0) {
                                        this.excludeNames = excludeNames;
                                        int i49 = i47 + 115;
                                        nextSequence = i49 % 128;
                                        int i50 = i49 % 2;
                                    }
                                    i47 += 13;
                                    nextSequence = i47 % 128;
                                    int i49 = i47 % 2;
                                    // skipNames is read last; a missing array leaves the empty
                                    // list, and an empty list means processView applies no prefix
                                    // filter.
                                    List<String> skipNames = JsonUtils.toList(json.optJSONArray(decodeMixed((char) (Drawable.resolveOpacity(0,
                                            0) + 24277), -1081758491 - ImageFormat.getBitsPerPixel(0),
                                            "",
                                            "").intern()));
                                    int tokenLast = nextToken;
                                    int i50 = tokenLast + 11;
                                    nextSequence = i50 % 128;
                                    if ((i50 % 2 == 0 ? 1 : 0) != 1) {
                                        if (skipNames != null) {
                                            this.skipNames = skipNames;
                                        }
                                    } else {
                                        int i51;
                                        try {
                                            int i52 = 20 / 0;
                                            i51 = skipNames == null ? 1 : i3;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                        if (i51 != 1) {
                                            this.skipNames = skipNames;
                                        }
                                    }
                                    tokenLast += 69;
                                    nextSequence = tokenLast % 128;
                                    int i51 = tokenLast % 2;
                                    return;
                                }
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        public Settings() {
        }

        /**
         * Returns the numbers list itself, not a copy, so callers share it with the Settings
         * instance.
         */
        public static List getNumbers(
                final Settings settings) {
            int i = nextToken + 65;
            int i1 = nextSequence = i % 128;
            int i2 = i % 2;
            List<Integer> numbers = settings.numbers;
            int i3 = i1 + 65;
            nextToken = i3 % 128;
            if ((i3 % 2 != 0 ? 68 : 8) != 8) {
                try {
                    int i4 = 25 / 0;
                    return numbers;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return numbers;
        }

        /**
         * Returns the logEvents flag of the given settings for the ActivityLauncher scan calls.
         */
        public static boolean isLogEvents(
                final Settings settings) {
            int i = nextSequence + 111;
            int i1 = i % 128;
            nextToken = i1;
            int i2 = i % 2 != 0 ? 76 : 26;
            boolean isLogEvents = settings.logEvents;
            if (i2 == 26) {
                i1 += 65;
                nextSequence = i1 % 128;
                if ((i1 % 2 == 0 ? 0 : 1) != 0) {
                    return isLogEvents;
                }
                try {
                    int i3 = 28 / 0;
                    return isLogEvents;
                } catch (Throwable e) {
                    throw e;
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the live excludeNames list of the given settings; ScanTask and processView pass
         * it straight to ActivityLauncher.
         */
        public static List getExcludeNames(
                final Settings settings) {
            int sequence = nextSequence;
            int i = sequence + 89;
            nextToken = i % 128;
            int i1 = i % 2 != 0 ? 30 : 95;
            List<String> excludeNames = settings.excludeNames;
            if (i1 != 30) {
                sequence += 51;
                nextToken = sequence % 128;
                int i2 = sequence % 2;
                return excludeNames;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the live includeNames list; dispatchScan tests it for emptiness and membership.
         */
        public static List getIncludeNames(
                final Settings settings) {
            int sequence = nextSequence;
            int i = sequence + 103;
            nextToken = i % 128;
            int i1 = i % 2 != 0 ? 0 : 46;
            List<String> includeNames = settings.includeNames;
            if (i1 != 0) {
                sequence += 47;
                nextToken = sequence % 128;
                int i2 = sequence % 2;
                return includeNames;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the configured activity class name, used by dispatchScan both for Class.forName
         * and in its error message.
         */
        public static String getActivityClassName(
                final Settings settings) {
            int i = nextSequence + 61;
            int i1 = nextToken = i % 128;
            int i2 = i % 2;
            String activityClassName = settings.activityClassName;
            int i3 = i1 + 107;
            nextSequence = i3 % 128;
            int i4 = i3 % 2;
            return activityClassName;
        }

        // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
        public static String decodeShifted(int i, String str, boolean z, int i2, int i3) {
            // Only the first i characters of str are read, so str must hold at least i characters;
            // the result always has exactly i characters.
            char[] toCharArray = str.toCharArray();
            // The loop index and the current character live in static SharedState fields, so the
            // whole decode holds SharedState.lock to stop concurrent calls from overwriting each
            // other's index.
            synchronized (SharedState.lock) {
                char[] cArr = new char[i];
                SharedState.sequenceB = 0;
                while (true) {
                    int i4 = SharedState.sequenceB;
                    if (i4 >= i) {
                        break;
                    }
                    SharedState.sequenceC = toCharArray[i4];
                    // Each character is shifted by i2 - 30 with 16-bit wraparound; for example, i2
                    // = 32 adds 2 to every code unit.
                    cArr[SharedState.sequenceB] = (char) ((SharedState.sequenceC + i2) - 30);
                    SharedState.sequenceB++;
                }
                // A positive i3 rotates the array left by i3 places: with i = 5 and i3 = 2,
                // positions 2..4 move to 0..2 and positions 0..1 move to 3..4, turning abcde into
                // cdeab. i3 must not exceed i.
                if (i3 > 0) {
                    SharedState.sequenceA = i3;
                    char[] cArr2 = new char[i];
                    System.arraycopy(cArr, 0, cArr2, 0, i);
                    System.arraycopy(cArr2, 0, cArr, i - SharedState.sequenceA, SharedState.sequenceA);
                    System.arraycopy(cArr2, SharedState.sequenceA, cArr, 0, i - SharedState.sequenceA);
                }
                // When z is set, the rotated result is also reversed, so cdeab would come out as
                // baedc.
                if (z) {
                    char[] cArr3 = new char[i];
                    SharedState.sequenceB = 0;
                    while (true) {
                        int i5 = SharedState.sequenceB;
                        if (i5 >= i) {
                            break;
                        }
                        cArr3[i5] = cArr[(i - i5) - 1];
                        SharedState.sequenceB++;
                    }
                    cArr = cArr3;
                }
                return new String(cArr);
            }
        }

        // Decodes an obfuscated string with a keyed character stream.
        public static String decodeMixed(char c, int i, String str, String str2) {
            // str2 supplies the four-lane starting state, whose first lane is XORed with c, and
            // str is the data; the output has the same length as str.
            char[] toCharArray = str2.toCharArray();
            char[] toCharArray2 = "".toCharArray();
            char[] toCharArray3 = str.toCharArray();
            // The output index and the current generated character are static SharedDecoderState
            // fields, so the lock keeps two concurrent decodes from sharing one index.
            synchronized (SharedDecoderState.lock) {
                char[] cArr = (char[]) toCharArray.clone();
                char[] cArr2 = (char[]) toCharArray2.clone();
                cArr[0] = (char) (cArr[0] ^ c);
                cArr2[2] = (char) (cArr2[2] + i);
                int length = toCharArray3.length;
                char[] cArr3 = new char[length];
                SharedDecoderState.currentIndex = 0;
                while (true) {
                    int i2 = SharedDecoderState.currentIndex;
                    if (i2 >= length) {
                        return new String(cArr3);
                    }
                    // Step k multiplies lane k mod 4 of cArr by 32718, adds lane (k+2) mod 4 of
                    // cArr2, reduces modulo 65535 and writes the result to lane (k+3) mod 4. For k
                    // = 0, lanes 0 and 2 are read and lane 3 is written, so the state cycles
                    // through all four lanes.
                    int i4 = (i2 + 2) % 4;
                    int i5 = (i2 + 3) % 4;
                    int product = cArr[i2 % 4] * 32718;
                    char c1 = cArr2[i4];
                    char c2 = (char) ((product + c1) % 65535);
                    SharedDecoderState.currentChar = c2;
                    cArr2[i5] = (char) androidx.appcompat.widget.a_2.e(cArr[i5], 32718, c1, 65535);
                    cArr[i5] = c2;
                    int i6 = SharedDecoderState.currentIndex;
                    // The output character is the data character XORed with the generated value
                    // and with the constant 35984, so every position depends on all earlier steps
                    // of the state.
                    cArr3[i6] = (char) (int) (c2 ^ toCharArray3[i6] ^ 0L ^ 0 ^ 35984);
                    SharedDecoderState.currentIndex = i6 + 1;
                }
            }
        }
    }

    /**
     * Static counters shared by every ViewScanner and every thread; each update stores a
     * non-negative sum modulo 128.
     */
    public static int tokenIndex = 1;
    public static int sequenceCounter;
    /**
     * Maps each WebView that processView set up to its WebViewInfoProvider; weak keys let a
     * discarded WebView drop out of the map.
     */
    public final WeakHashMap reports = new WeakHashMap();
    /**
     * Views already handled by processView, each mapped to this scanner; the checks only test
     * whether a key is present.
     */
    public final WeakHashMap scannedViews = new WeakHashMap();
    public final WeakHashMap pendingViews = new WeakHashMap();
    /**
     * Created in the constructor with this scanner; other code reaches it through getViewListener.
     */
    public LayoutChangeListener viewListener;
    /**
     * Starts as an empty Settings object and is replaced as a whole by applyConfig.
     */
    public Settings settings = new Settings();
    /**
     * Optional predicate; when it is null, processView skips both the package-prefix filter and
     * the accepts check.
     */
    public ViewPredicate host;
    /**
     * Created with this scanner and registered with the ViewTracker singleton in the constructor.
     */
    public ViewLayoutListener windowListener;
    /**
     * Loaded lazily by dispatchScan from Settings.activityClassName and kept once loading
     * succeeds; a failed load leaves it null, so the next dispatchScan tries again.
     */
    public Class activityClass;
    /**
     * Scratch list that each ScanTask run clears and refills; the scan results leave it only as
     * copies.
     */
    public final ArrayList matchedViews = new ArrayList();

    /**
     * Applies the configuration first, so settings and host are set before both listeners are
     * created with this scanner and windowListener is registered with ViewTracker.
     */
    public ViewScanner(JSONObject json, ViewPredicate predicate) {
        applyConfig(json, predicate);
        this.viewListener = new LayoutChangeListener(this);
        this.windowListener = new ViewLayoutListener(this);
        ViewTracker.getInstance().addListener(this.windowListener);
        int i = tokenIndex + 45;
        sequenceCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns null on its completing path; the argument is never read.
     */
    @Override
    public final String getLabel(Object obj) {
        int i = tokenIndex + 41;
        int i1 = sequenceCounter = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 83;
        int i4 = tokenIndex = i3 % 128;
        int i5 = i3 % 2;
        int i6 = i4 + 1;
        int i7 = i6 % 128;
        sequenceCounter = i7;
        if ((i6 % 2 != 0 ? 0 : 1) == 1) {
            i7 += 11;
            tokenIndex = i7 % 128;
            int i8 = i7 % 2;
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static entry point used by ScanTask and ReportTask; it runs processViews on the list with
     * the scanner's settings at the time of the call.
     */
    public static void reportViews(ViewScanner viewScanner, List list) {
        int i = sequenceCounter + 125;
        tokenIndex = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        viewScanner.processViews(list);
        if (i1 == 1) {
            try {
                int i2 = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the cached activity class, which stays null until dispatchScan has loaded it.
     */
    public static Class getActivityClass(final ViewScanner scanner) {
        int token = tokenIndex;
        int i = token + 57;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        Class cls = scanner.activityClass;
        int i2 = token + 31;
        sequenceCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 3 : 66) == 66) {
            return cls;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Replaces settings with a fresh parse of json, so any field missing from the new JSON reverts
     * to its default instead of keeping an older value.
     */
    public final void applyConfig(JSONObject json, ViewPredicate predicate) {
        this.settings = new Settings(json);
        this.host = predicate;
        int i = sequenceCounter + 115;
        tokenIndex = i % 128;
        if ((i % 2 == 0 ? 23 : 88) != 23) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Runs processView on the list entries in order, always passing the current settings object.
     */
    public final void processViews(List<View> list) {
        int i = tokenIndex + 53;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        while ((i2 < list.size() ? 12 : 97) == 12) {
            int i3 = sequenceCounter + 1;
            tokenIndex = i3 % 128;
            if ((i3 % 2 == 0 ? 51 : 38) != 38) {
                processView(list.get(i2), settings);
                i2 += 85;
                continue;
            }
            processView(list.get(i2), settings);
            i2++;
        }
        int i3 = sequenceCounter + 49;
        tokenIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Returns the scanner's current Settings object itself; a later applyConfig swaps in a new
     * object, but a caller keeps whatever object it already received.
     */
    public static Settings getSettings(final ViewScanner scanner) {
        int i = tokenIndex + 13;
        sequenceCounter = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        Settings settings = scanner.settings;
        if (i1 == 0) {
            return settings;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decides whether view is in scope and then handles it. With a host, the view's package name
     * must pass the skipNames prefix test and host.accepts(view) must return true. An in-scope
     * view goes to onError when scanAll is set. Otherwise each WebView found under the view, plus
     * the view itself if it is a WebView, gets a configured WebViewInfoProvider unless it is
     * already in scannedViews.
     */
    public final void processView(View view, Settings settings) {
        int i;
        if ((this.host == null ? 0 : 1) != 0) {
            // skipNames comes from the settings field, while later steps use the settings
            // parameter; processViews passes that same field, so both agree.
            Settings current = this.settings;
            int i1 = Settings.nextSequence + 15;
            int i2 = Settings.nextToken = i1 % 128;
            int i3 = i1 % 2;
            List<String> prefixes = current.skipNames;
            int i4 = i2 + 85;
            Settings.nextSequence = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int i5 = 83 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i5 = sequenceCounter + 11;
            int i6 = i5 % 128;
            tokenIndex = i6;
            int i7 = i5 % 2;
            // Views from a package starting with one of the configured prefixes (at most three segments) are skipped.
            int i8;
            // i8 ends as 1 when skipNames is null or empty or when the package name starts with a
            // listed prefix, and as 0 when a non-empty list has no matching entry.
            checked: {
                matched: {
                    if (prefixes != null) {
                        i6 += 71;
                        sequenceCounter = i6 % 128;
                        int i9 = i6 % 2;
                        if ((!prefixes.isEmpty() ? 54 : 83) != 83) {
                            int i10 = tokenIndex + 121;
                            sequenceCounter = i10 % 128;
                            int i11 = i10 % 2;
                            // The package name is read once and compared against every prefix
                            // entry in list order.
                            String name = view.getClass().getPackage().getName();
                            Iterator<String> iterator = prefixes.iterator();
                            if (i11 != 0) {
                                try {
                                    int i12 = 35 / 0;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            while (iterator.hasNext()) {
                                int i12 = tokenIndex + 3;
                                sequenceCounter = i12 % 128;
                                int i13 = i12 % 2;
                                String str = iterator.next();
                                int i14 = sequenceCounter + 51;
                                tokenIndex = i14 % 128;
                                if ((i14 % 2 == 0 ? 1 : 0) == 0) {
                                    // An empty entry is turned into null and therefore matches no
                                    // package.
                                    if (!TextUtils.isEmpty(str)) {
                                        List asList = Arrays.asList(str.split(decode(KeyEvent.getDeadChar(0, 0) + 3,
                                                "").intern()));
                                        // An entry with more than three parts after splitting on
                                        // the decoded separator is cut to its first three parts
                                        // and rejoined with a second decoded separator; an entry
                                        // with three or fewer parts is used unchanged.
                                        if ((asList.size() <= 3 ? 0 : 1) != 1) {
                                            int i15 = sequenceCounter + 119;
                                            tokenIndex = i15 % 128;
                                            int i16 = i15 % 2;
                                        } else {
                                            str = TextUtils.join(decode(TextUtils.getCapsMode("", 0, 0) + 1, "")
                                                    .intern(), asList.subList(0, 3));
                                        }
                                    } else {
                                        str = null;
                                    }
                                    if (!TextUtils.isEmpty(str)) {
                                        int i15 = tokenIndex + 37;
                                        sequenceCounter = i15 % 128;
                                        int i16 = i15 % 2;
                                        // The first matching prefix ends the search through break
                                        // matched, which leads to i8 = 1.
                                        if (name.startsWith(str)) {
                                            int i17 = sequenceCounter + 115;
                                            tokenIndex = i17 % 128;
                                            int i18 = i17 % 2;
                                            break matched;
                                        }
                                    }
                                    int i15 = sequenceCounter + 37;
                                    tokenIndex = i15 % 128;
                                    int i16 = i15 % 2;
                                    continue;
                                }
                                TextUtils.isEmpty(str);
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            // Reached only after every entry has failed to match.
                            i8 = 0;
                            break checked;
                        }
                    }
                }
                i8 = 1;
            }
            // Only a view with i8 of 1 that the host also accepts continues, with i = 1; any other
            // combination sets i to 0, and the method then does nothing more.
            if ((i8 != 0 ? 83 : 53) != 83 || !this.host.accepts(view)) {
                int i9 = tokenIndex + 115;
                sequenceCounter = i9 % 128;
                if ((i9 % 2 != 0 ? 80 : 33) == 80) {
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                i = 0;
            } else {
                i = 1;
            }
        } else {
            // Without a host, every view is in scope.
            int i1 = tokenIndex + 7;
            sequenceCounter = i1 % 128;
            int i2 = i1 % 2;
            i = 1;
        }
        if (i != 0) {
            int tokenStart = Settings.nextToken;
            int i1 = tokenStart + 61;
            Settings.nextSequence = i1 % 128;
            int i2 = i1 % 2;
            boolean scanAll = settings.scanAll;
            int i3 = tokenStart + 53;
            Settings.nextSequence = i3 % 128;
            int i4 = i3 % 2;
            // On the scanAll path, the first call for a view records it in scannedViews and passes
            // it to onError with an empty JSONObject and null. Later calls for the same view
            // repeat onError only when scanChildren is true.
            if (scanAll) {
                if (this.scannedViews.get(view) == null) {
                    this.scannedViews.put(view, this);
                    onError(new JSONObject(), view, null);
                    return;
                }
                int i5 = Settings.nextSequence + 81;
                int i6 = i5 % 128;
                Settings.nextToken = i6;
                int i7 = i5 % 2 != 0 ? 1 : 0;
                boolean scanChildren = settings.scanChildren;
                if (i7 == 1) {
                    try {
                        int i8 = 41 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                i6 += 123;
                Settings.nextSequence = i6 % 128;
                int i8 = i6 % 2;
                if (scanChildren) {
                    onError(new JSONObject(), view, null);
                }
                int i9 = sequenceCounter + 55;
                tokenIndex = i9 % 128;
                int i10 = i9 % 2;
                return;
            }
            // Otherwise ActivityLauncher.scanView collects WebView.class matches under view into a
            // fresh list, using the logEvents, numbers and excludeNames settings.
            Class webViewClass = WebView.class;
            ArrayList list = new ArrayList();
            ActivityLauncher.scanView(view, webViewClass, false, Settings.isLogEvents(settings), Settings.getNumbers(settings), Settings.getExcludeNames(settings), list);
            // The explicit instanceof check makes sure a WebView passed in directly is processed
            // as well.
            if (view instanceof WebView) {
                int i5 = tokenIndex + 3;
                sequenceCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    list.add((WebView) view);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                list.add((WebView) view);
            }
            Iterator it = list.iterator();
            while (it.hasNext()) {
                int i5 = tokenIndex + 29;
                sequenceCounter = i5 % 128;
                int i6 = i5 % 2;
                WebView webView = (WebView) it.next();
                // WebViews already in scannedViews are skipped, so each one is set up at most once
                // while it stays in the weak map.
                if ((this.scannedViews.get(webView) == null ? 29 : 57) != 29) {
                    continue;
                }
                int i7 = tokenIndex + 73;
                sequenceCounter = i7 % 128;
                int i8 = i7 % 2;
                String name = webView.getClass().getName();
                int sequenceStart = Settings.nextSequence;
                int i9 = sequenceStart + 113;
                Settings.nextToken = i9 % 128;
                int i10 = i9 % 2;
                String prefix = settings.webViewClassPrefix;
                int i11 = sequenceStart + 83;
                Settings.nextToken = i11 % 128;
                if ((i11 % 2 != 0 ? 69 : 32) == 32) {
                    // Only WebViews whose runtime class name starts with webViewClassPrefix get a
                    // provider; the others are not recorded, so they are checked again on later
                    // scans.
                    if (name.startsWith(prefix)) {
                        WebViewInfoProvider hVar = new WebViewInfoProvider();
                        // The provider is stored in reports before it is configured, so the map
                        // entry exists even while setup is still running.
                        this.reports.put(webView, hVar);
                        int tokenNow = Settings.nextToken;
                        int i12 = tokenNow + 21;
                        Settings.nextSequence = i12 % 128;
                        int i13 = i12 % 2;
                        String bridgeName = settings.bridgeName;
                        int i14 = tokenNow + 15;
                        int i15 = i14 % 128;
                        Settings.nextSequence = i15;
                        if ((i14 % 2 == 0 ? 52 : 41) == 52) {
                            try {
                                int i16 = 20 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        i15 += 15;
                        int i16 = Settings.nextToken = i15 % 128;
                        int i17 = i15 % 2;
                        String excludeKey = settings.excludeKey;
                        int i18 = i16 + 45;
                        Settings.nextSequence = i18 % 128;
                        int i19 = i18 % 2;
                        List excludeKeys;
                        // An empty excludeKey gives a null list; otherwise the key is split on a
                        // decoded separator into a fixed-size list from Arrays.asList.
                        if (TextUtils.isEmpty(excludeKey)) {
                            int i20 = sequenceCounter + 37;
                            tokenIndex = i20 % 128;
                            int i21 = i20 % 2;
                            excludeKeys = null;
                        } else {
                            int i20 = Settings.nextSequence + 15;
                            int i21 = Settings.nextToken = i20 % 128;
                            int i22 = i20 % 2;
                            String key = settings.excludeKey;
                            int i23 = i21 + 45;
                            Settings.nextSequence = i23 % 128;
                            int i24 = i23 % 2;
                            excludeKeys = Arrays.asList(key.split(decode(1 - TextUtils.getOffsetAfter("", 0), "")
                                    .intern()));
                        }
                        int sequenceNow = Settings.nextSequence;
                        int i20 = sequenceNow + 33;
                        Settings.nextToken = i20 % 128;
                        int i21 = i20 % 2;
                        boolean useDelay = settings.useDelay;
                        int i23 = sequenceNow + 79;
                        int i24 = i23 % 128;
                        Settings.nextToken = i24;
                        if ((i23 % 2 != 0 ? 26 : 84) != 26) {
                            i24 += 119;
                            int i25 = i24 % 128;
                            Settings.nextSequence = i25;
                            int i26 = i24 % 2;
                            boolean trackInput = settings.trackInput;
                            int i27 = i25 + 17;
                            Settings.nextToken = i27 % 128;
                            if ((i27 % 2 != 0 ? 0 : 1) == 1) {
                                i25 += 77;
                                int i28 = Settings.nextToken = i25 % 128;
                                int i29 = i25 % 2;
                                boolean reportOnce = settings.reportOnce;
                                int i30 = i28 + 79;
                                int i31 = i30 % 128;
                                Settings.nextSequence = i31;
                                if ((i30 % 2 == 0 ? 0 : 1) != 0) {
                                    int i32 = i31 + 123;
                                    Settings.nextToken = i32 % 128;
                                    int i33 = i32 % 2;
                                    boolean hideFrames = settings.hideFrames;
                                    i31 += 59;
                                    Settings.nextToken = i31 % 128;
                                    int i34 = i31 % 2;
                                    // The provider receives the flags read above and a JsInjector
                                    // built from bridgeName and hideFrames.
                                    hVar.useDelay = useDelay;
                                    hVar.trackInput = trackInput;
                                    hVar.injector = new JsInjector(bridgeName, hideFrames);
                                    hVar.reportOnce = reportOnce;
                                    hVar.excludeKeys = excludeKeys;
                                    int i35 = BridgeCounters.tokenIndex + 73;
                                    BridgeCounters.sequenceCounter = i35 % 128;
                                    int i36 = i35 % 2;
                                    // A WebViewScriptBridge bound to this scanner is set on the
                                    // provider before the provider is attached to the WebView.
                                    WebViewScriptBridge jVar = new WebViewScriptBridge(this);
                                    int i37 = sequenceCounter + 75;
                                    tokenIndex = i37 % 128;
                                    if ((i37 % 2 == 0 ? 0 : 1) == 0) {
                                        try {
                                            int i38 = 56 / 0;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    }
                                    hVar.setBridge(jVar);
                                    hVar.attachView(webView);
                                    // The identifier is the WebView's hashCode in lowercase
                                    // hexadecimal; for example, a hashCode of 255 gives ff.
                                    hVar.setIdentifier(Integer.toHexString(webView.hashCode()));
                                    // The WebView is recorded only after its setup finishes, so an
                                    // exception during setup leaves it unrecorded and it is
                                    // treated as new on the next scan.
                                    this.scannedViews.put(webView, this);
                                    continue;
                                }
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    continue;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    /**
     * Starts a scan around view: it loads the activity class if needed, requires a current
     * activity from ActivityTracker, applies includeNames, and then posts a ScanTask with
     * HandlerUtils.postToBackground. Any Throwable raised before the post completes is caught and
     * logged through EventLogger.logError instead of being thrown.
     */
    public final void dispatchScan(View view) {
        Throwable error;
        failed: {
            resolved: {
                try {
                    // Because activityClass is cached, Class.forName runs only until one load
                    // succeeds.
                    if ((this.activityClass == null ? 2 : 72) == 72) {
                        break resolved;
                    }
                } catch (Throwable th) {
                    error = th;
                    break failed;
                }
                int i = tokenIndex + 85;
                sequenceCounter = i % 128;
                int i1 = i % 2;
                try {
                    if ((i1 != 0 ? 15 : 73) != 73) {
                        this.activityClass = Class.forName(Settings.getActivityClassName(this.settings));
                        throw null;
                    }
                    // A class that cannot be found or initialized lands in the catch and is logged
                    // together with the configured class name.
                    this.activityClass = Class.forName(Settings.getActivityClassName(this.settings));
                } catch (Throwable th) {
                    error = th;
                    break failed;
                }
            }
            Activity currentActivity;
            listed: {
                try {
                    // With no current activity, the method returns without scanning and without
                    // logging.
                    currentActivity = ActivityTracker.getInstance().getCurrentActivity();
                    if (currentActivity == null) {
                        return;
                    }
                    // The hosting activity is looked up only when includeNames has entries; an
                    // empty list goes straight to posting the scan.
                    if ((!Settings.getIncludeNames(this.settings).isEmpty() ? 72 : 76) != 72) {
                        break listed;
                    }
                } catch (Throwable th) {
                    error = th;
                    break failed;
                }
                int i = sequenceCounter + 49;
                tokenIndex = i % 128;
                int i1 = i % 2;
                try {
                    Activity findActivity;
                    if (i1 == 0) {
                        findActivity = ActivityLauncher.findActivity(view);
                        int i2 = 17 / 0;
                        if ((findActivity != null ? 32 : 54) == 54) {
                            break listed;
                        }
                    } else {
                        findActivity = ActivityLauncher.findActivity(view);
                        // When the view's activity cannot be found, the scan goes ahead anyway.
                        if (findActivity == null) {
                            break listed;
                        }
                    }
                    // Views hosted by a listed activity are not scanned.
                    if (Settings.getIncludeNames(this.settings).contains(findActivity.getClass().getName())) {
                        return;
                    }
                } catch (Throwable th) {
                    error = th;
                    break failed;
                }
            }
            try {
                // The ScanTask captures the current activity and the view now; the scan itself
                // runs later, when the background handler executes the task.
                HandlerUtils.postToBackground(new ScanTask(this, currentActivity, view));
                return;
            } catch (Throwable th) {
                error = th;
            }
        }
        // The error is logged under a decoded tag, with a message made of a decoded prefix, the
        // activity class name, another decoded fragment and error.getLocalizedMessage().
        float complexToFloat = TypedValue.complexToFloat(0);
        EventLogger.logError(decode((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 14,
                "").intern(),
                new StringBuilder()
                .append(decode((ViewConfiguration.getEdgeSlop() >> 16) + 20,
                "")
                .intern()).append(Settings.getActivityClassName(this.settings))
                .append(decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3, "").intern())
                .append(error.getLocalizedMessage()).toString());
    }

    // Decodes an obfuscated string two characters at a time with a block cipher.
    public static String decode(int i, String s) {
        // s is processed in two-character blocks, so its length must be even; the result keeps
        // only the first i characters, which drops padding from the last block. For example, ten
        // input characters with i = 9 give nine.
        char[] cs = s.toCharArray();
        // The block index is the static BlockDecoderState.index, so the lock keeps concurrent
        // decodes from advancing each other's position.
        synchronized (BlockDecoderState.lock) {
            char[] cs1 = new char[cs.length];
            BlockDecoderState.index = 0;
            char[] cs2 = new char[2];
            while (true) {
                int i1 = BlockDecoderState.index;
                if (i1 >= cs.length) {
                    return new String(cs1, 0, i);
                }
                cs2[0] = cs[i1];
                i1++;
                cs2[1] = cs[i1];
                // Each block goes through sixteen rounds, each subtracting a mix of the other half
                // built from shifts by 4 and 5, a running sum and fixed constants. The sum starts
                // at 58224 and drops by 40503 per round. The arithmetic is done in int and cut
                // back to 16 bits when stored as char.
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    char c = cs2[1];
                    char c1 = cs2[0];
                    char c2 = (char) (c - (c1 + i2 ^ (c1 << 4) + 4441 ^ (c1 >>> 5) + 44770));
                    cs2[1] = c2;
                    cs2[0] = (char) (c1 - ((c2 >>> 5) + 60613 ^ (c2 + i2 ^ (c2 << 4) + 22594)));
                    i2 -= 40503;
                }
                int i3 = BlockDecoderState.index;
                // The two processed halves go back to the same positions they were read from, so
                // output order matches input order.
                cs1[i3] = cs2[0];
                cs1[i3 + 1] = cs2[1];
                BlockDecoderState.index = i3 + 2;
            }
        }
    }

    /**
     * Returns the listener created in the constructor.
     */
    public static LayoutChangeListener getViewListener(final ViewScanner scanner) {
        int token = tokenIndex;
        int i = token + 11;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        LayoutChangeListener listener = scanner.viewListener;
        int i2 = token + 71;
        sequenceCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 59 : 71) != 59) {
            return listener;
        }
        try {
            int i3 = 60 / 0;
            return listener;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the live list, not a copy; ScanTask clears and refills it, so any reader that needs
     * a stable list must copy it, as ScanTask does before reporting.
     */
    public static ArrayList getMatchedViews(final ViewScanner scanner) {
        int i = sequenceCounter + 1;
        tokenIndex = i % 128;
        int i1 = i % 2 == 0 ? 63 : 78;
        ArrayList list = scanner.matchedViews;
        if (i1 != 63) {
            return list;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
