/*
 * Keeps four timing values for one slot and uses them to adjust numeric timing fields in a
 * JSONObject report. The constructor registers a listener with ar, and the timing fields and
 * active stay at their defaults until that callback fills them from a snapshot. sendReport checks
 * the report for two keys; if neither is there and active is set, it calls writeTimings.
 * writeTimings adds either lastDuration or pendingDelta to the report's values, then passes the
 * same choice on to writeElapsed and writeNested. Apart from hx.ﱡ, every key is built at run time
 * by decodeBytes or decodeChars, which share static tables and lock objects.
 */
package ad.viewtracking;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.bridge.an;
import com.ironsource.adqualitysdk.sdk.bridge.ar;
import com.ironsource.adqualitysdk.sdk.bridge.as;
import com.ironsource.adqualitysdk.sdk.bridge.g_2;
import com.ironsource.adqualitysdk.sdk.bridge.hx;
import com.ironsource.adqualitysdk.sdk.bridge.i_2;
import com.ironsource.adqualitysdk.sdk.bridge.js;
import com.ironsource.adqualitysdk.sdk.bridge.m_2;

import org.json.JSONException;
import org.json.JSONObject;

import util.IndexWrap;

/**
 * Reads load timings from the ad quality configuration and writes them into reports.
 */
public final class TimingReporter {

    /**
     * Static counters shared by every instance and by the listener. Most methods advance one of
     * them by a fixed step modulo 128, so both stay in 0..127, and branch on whether the sum is
     * odd or even.
     */
    public static int callIndex;
    public static int callSeed = 1;
    /**
     * Tables read by decodeBytes and decodeChars; their contents fully decide every decoded key.
     */
    public static byte[] byteTable = {};
    public static char[] charTable = {};
    /**
     * Written only by the listener, startTime from ﻏ and endTime from ﱟ; isWithinTolerance
     * compares their difference with the span the report itself gives.
     */
    public long startTime;
    public long endTime;
    /**
     * lastDuration is the reference time minus startTime, and pendingDelta is the reference time
     * minus endTime; both are 0 until the listener runs.
     */
    public long lastDuration;
    public long pendingDelta;
    /**
     * Null until the listener runs; sendReport writes nothing while it is null, and writeTimings
     * unboxes it, so it must be set before writeTimings is called.
     */
    public Boolean active = null;
    /**
     * writeTimings compares this with an int read from the report to choose which timing value to
     * add.
     */
    public int slotId;

    public TimingReporter(int slotId) {
        this.slotId = slotId;
        final TimingReporter reporter = this;
        // The callback is the only place where startTime, endTime, lastDuration, pendingDelta and
        // active get set.
        ar.ﻐ().ﻛ(new as() {
            public static int listenerIndex;
            public static int listenerSeed = 1;

            @Override
            public final void ﾇ() {
                int next = listenerSeed + 95;
                listenerIndex = next % 128;
                int branch = next % 2 != 0 ? 99 : 8;
                an snapshot;
                long now;
                resolved:
                {
                    // Both branches do the same work: a nonzero ﮐ value from the snapshot becomes
                    // the reference time and marks the reporter active.
                    if (branch != 8) {
                        snapshot = ar.ﻐ().ﭖ();
                        now = snapshot.ﮐ();
                        if (now != 0L) {
                            setActive(reporter, Boolean.TRUE);
                            break resolved;
                        }
                    } else {
                        snapshot = ar.ﻐ().ﭖ();
                        now = snapshot.ﮐ();
                        if (now != 0L) {
                            setActive(reporter, Boolean.TRUE);
                            break resolved;
                        }
                    }
                    // When ﮐ is 0, the reporter is marked inactive, ﱟ becomes the reference time,
                    // and js.ｋ is called with two decoded strings and no exception.
                    setActive(reporter, Boolean.FALSE);
                    now = snapshot.ﱟ();
                    js.ｋ(decryptXor(52453 - (ViewConfiguration.getFadingEdgeLength() >> 16), "").intern(),
                            decryptXor(57527 - View.combineMeasuredStates(0, 0), "").intern(), null, false);
                    int reported = listenerIndex + 101;
                    listenerSeed = reported % 128;
                }
                // Example with ﻏ = 1000, ﱟ = 1400 and ﮐ = 1500: startTime is 1000, endTime is
                // 1400, lastDuration is 500 and pendingDelta is 100. In the fallback, pendingDelta
                // is 0 if ﱟ returns the same value both times.
                long elapsed = snapshot.ﻏ();
                int index = callIndex;
                callSeed = (index + 9) % 128;
                reporter.startTime = elapsed;
                int step = index + 115;
                callSeed = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                long end = snapshot.ﱟ();
                int seed = callSeed;
                int endStep = seed + 37;
                callIndex = endStep % 128;
                reporter.endTime = end;
                if (endStep % 2 != 0) {
                    throw null;
                }
                seed += 17;
                int durationIndex = seed % 128;
                callIndex = durationIndex;
                if (seed % 2 != 0) {
                    throw null;
                }
                // startTime has to be stored before this line, because the duration is read back
                // from the field rather than from the local.
                long duration = now - reporter.startTime;
                callSeed = (durationIndex + 31) % 128;
                reporter.lastDuration = duration;
                callSeed = (durationIndex + 9) % 128;
                durationIndex += 3;
                int deltaSeed = durationIndex % 128;
                callSeed = deltaSeed;
                if (durationIndex % 2 == 0) {
                    throw null;
                }
                long end2 = reporter.endTime;
                callIndex = (deltaSeed + 93) % 128;
                // The delta is measured from the endTime that was stored above, so a later change
                // to endTime does not affect it.
                long delta = now - end2;
                deltaSeed += 79;
                callIndex = deltaSeed % 128;
                reporter.pendingDelta = delta;
                if (deltaSeed % 2 == 0) {
                    return;
                }
                throw null;
            }

            /** XOR-decodes a string with a position-dependent key. */
            public static String decryptXor(int key, String ciphertext) {
                char[] buffer = ciphertext.toCharArray();
                synchronized (g_2.ｋ) {
                    g_2.ﻛ = key;
                    char[] result = new char[buffer.length];
                    g_2.ﾒ = 0;
                    while (g_2.ﾒ < buffer.length) {
                        int position = g_2.ﾒ;
                        result[position] = (char) (int) (buffer[position] ^ g_2.ﻛ * position
                                ^ 0xe09ea28d0ec4a7feL);
                        g_2.ﾒ++;
                    }
                    return new String(result);
                }
            }
        });
    }

    /**
     * Static setter called from the listener. It stores the given Boolean as it is, so TRUE, FALSE
     * or null are all kept.
     */
    public static void setActive(TimingReporter reporter, Boolean active) {
        int next = callIndex + 77;
        int seed = next % 128;
        callSeed = seed;
        int branch = next % 2 == 0 ? 27 : 19;
        reporter.active = active;
        if (branch == 19) {
            seed += 45;
            callIndex = seed % 128;
            return;
        }
        throw null;
    }

    /**
     * Returns true only when writeTimings finishes without throwing. If the report already holds
     * either of the two decoded keys, or active is still null, the report is left unchanged and
     * the result is false.
     */
    public final boolean sendReport(JSONObject report) {
        int next = callSeed + 7;
        callIndex = next % 128;
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The length is 4 minus the sign of the thread's CPU time: 3 once any CPU time has been
        // counted, and 4 at exactly zero.
        boolean hasKey = report.has(decodeChars(4 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                (byte) (77 - TextUtils.indexOf("", '0')), "").intern());
        boolean present;
        check:
        {
            // The second key is checked only when the first is absent, so one present key is
            // enough to skip writing.
            if (!hasKey) {
                int absent = callSeed + 99;
                callIndex = absent % 128;
                int length = TextUtils.getCapsMode("", 0, 0) - 74;
                float minVolume = AudioTrack.getMinVolume();
                byte key = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                short shift = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (!report.has(decodeBytes(length, (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 938226167,
                        shift, key, -2102461175 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    int missing = callSeed + 53;
                    callIndex = missing % 128;
                    if (missing % 2 != 0) {
                        int fault = 63 / 0;
                    }
                    present = false;
                    break check;
                }
            }
            int found = callSeed + 79;
            callIndex = found % 128;
            present = true;
        }
        // Writing needs both that neither key is present and that active is non-null, which
        // protects the unboxing in writeTimings.
        if (!present) {
            int write = callSeed + 119;
            callIndex = write % 128;
            boolean ready;
            if (write % 2 != 0) {
                Boolean current = active;
                int fault = 54 / 0;
                ready = current != null;
            } else {
                ready = active != null;
            }
            if (ready) {
                try {
                    writeTimings(report);
                    return true;
                } catch (Exception e) {
                    // Any exception from writeTimings goes to js.ｋ together with two decoded
                    // strings, and the method then falls through to return false.
                    int length = -57 - MotionEvent.axisFromString("");
                    byte key = (byte) (ViewConfiguration.getTapTimeout() >> 16);
                    short shift = (short) (-16777216 - Color.rgb(0, 0, 0));
                    js.ｋ(decodeBytes(length, MotionEvent.axisFromString("") - 938226197, shift, key,
                            (ViewConfiguration.getJumpTapTimeout() >> 16) - 2102461197).intern(),
                            decodeChars(Color.alpha(0) + 25,
                                    (byte) (12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "")
                                    .intern(), e, false);
                }
            }
        }
        int done = callSeed + 75;
        callIndex = done % 128;
        if (done % 2 == 0) {
            return false;
        }
        throw null;
    }

    /** Decodes a string from the byte table, each character relative to the one before. */
    public static String decodeBytes(int length, int first, short shift, byte key, int offset) {
        String decoded;
        synchronized (m_2.ﱡ) {
            StringBuilder result = new StringBuilder();
            int count = length + 77;
            boolean fromTable = count == -1;
            if (fromTable) {
                count = (byte) (byteTable[offset + 2102461197] + 77);
            }
            if (count > 0) {
                // The start index is one higher when the count itself came from the table, so the
                // byte holding the count is not read as a char.
                m_2.ﾒ = offset + count - 2 + 2102461197 + (fromTable ? 1 : 0);
                m_2.ﻛ = key;
                result.append(m_2.ﻐ = (char) (first + 938226282));
                m_2.ｋ = m_2.ﻐ;
                m_2.ﾇ = 1;
                while (m_2.ﾇ < count) {
                    byte value = byteTable[m_2.ﾒ--];
                    // Char arithmetic wraps at 16 bits, and each char depends on the one before,
                    // so one wrong table byte changes every char after it.
                    result.append(m_2.ﻐ = (char) (m_2.ｋ + ((byte) (value + shift) ^ m_2.ﻛ)));
                    m_2.ｋ = m_2.ﻐ;
                    m_2.ﾇ++;
                }
            }
            decoded = result.toString();
        }
        return decoded;
    }

    /** Decodes a string pairwise through a 5x5 character grid. */
    public static String decodeChars(int length, byte base, String ciphertext) {
        char[] buffer = ciphertext.toCharArray();
        String decoded;
        synchronized (i_2.ﮐ) {
            char[] table = charTable;
            // The array is sized before length is made even, so the odd last char still has a slot
            // once it is written at the old last index.
            char[] key = new char[length];
            if (length % 2 != 0) {
                length--;
                key[length] = (char) (buffer[length] - base);
            }
            if (length > 1) {
                i_2.ｋ = 0;
                while (i_2.ｋ < length) {
                    i_2.ﾇ = buffer[i_2.ｋ];
                    i_2.ﻛ = buffer[i_2.ｋ + 1];
                    if (i_2.ﾇ == i_2.ﻛ) {
                        key[i_2.ｋ] = (char) (i_2.ﾇ - base);
                        key[i_2.ｋ + 1] = (char) (i_2.ﻛ - base);
                    } else {
                        // A char's value gives its grid cell: value / 5 is the row and value % 5
                        // is the column; for example, 12 is row 2, column 2.
                        i_2.ﾒ = i_2.ﾇ / 5;
                        i_2.ﱟ = i_2.ﾇ % 5;
                        i_2.ﻐ = i_2.ﻛ / 5;
                        i_2.ﺙ = i_2.ﻛ % 5;
                        // When both chars share a column, each row index is passed through
                        // IndexWrap.wrap with 5, 1 and 5 before the lookup.
                        if (i_2.ﱟ == i_2.ﺙ) {
                            i_2.ﾒ = IndexWrap.wrap(i_2.ﾒ, 5, 1, 5);
                            i_2.ﻐ = IndexWrap.wrap(i_2.ﻐ, 5, 1, 5);
                            int rowIndex = i_2.ﾒ * 5 + i_2.ﱟ;
                            int colIndex = i_2.ﻐ * 5 + i_2.ﺙ;
                            int position = i_2.ｋ;
                            key[position] = table[rowIndex];
                            key[position + 1] = table[colIndex];
                        } else if (i_2.ﾒ == i_2.ﻐ) {
                            i_2.ﱟ = IndexWrap.wrap(i_2.ﱟ, 5, 1, 5);
                            i_2.ﺙ = IndexWrap.wrap(i_2.ﺙ, 5, 1, 5);
                            int rowIndex = i_2.ﾒ * 5 + i_2.ﱟ;
                            int colIndex = i_2.ﻐ * 5 + i_2.ﺙ;
                            int position = i_2.ｋ;
                            key[position] = table[rowIndex];
                            key[position + 1] = table[colIndex];
                        } else {
                            // When the row and column both differ, each char takes the other's
                            // column: 7 (row 1, col 2) and 13 (row 2, col 3) give table[8] and
                            // table[12].
                            int rowIndex = i_2.ﾒ * 5 + i_2.ﺙ;
                            int colIndex = i_2.ﻐ * 5 + i_2.ﱟ;
                            int position = i_2.ｋ;
                            key[position] = table[rowIndex];
                            key[position + 1] = table[colIndex];
                        }
                    }
                    i_2.ｋ += 2;
                }
            }
            decoded = new String(key);
        }
        return decoded;
    }

    /**
     * The first branch, with seq false, adds pendingDelta; it is used unless the report's int
     * matches slotId or isWithinTolerance holds, in which case lastDuration is added and seq is
     * true. Then begins is written under hx.ﱡ, false is written under a decoded key if active is
     * FALSE, and the same seq goes to writeElapsed and writeNested. A JSONException from any put
     * returns at once, so earlier puts stay in the report.
     */
    public final void writeTimings(JSONObject report) {
        long begins;
        boolean seq;
        resolved:
        {
            useDuration:
            {
                int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 74;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                byte key = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
                short shift = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
                // The default is 1, so a report without this key matches only when slotId is 1.
                if (report.optInt(decodeBytes(length, -938226168 - (byte) KeyEvent.getModifierMetaStateMask(), shift, key,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) - 2102461177).intern(), 1) == slotId) {
                    break useDuration;
                }
                int next = callIndex + 45;
                callSeed = next % 128;
                if (next % 2 != 0) {
                    if (isWithinTolerance(report)) {
                        break useDuration;
                    }
                } else {
                    boolean withinTolerance = isWithinTolerance(report);
                    int fault = 24 / 0;
                    if (withinTolerance) {
                        break useDuration;
                    }
                }
                // optLong returns 0 for a missing key, so a report without the base value gets
                // begins equal to pendingDelta alone.
                try {
                    int tagLength = View.getDefaultSize(0, 0) + 3;
                    float maxVolume = AudioTrack.getMaxVolume();
                    begins = report.optLong(decodeChars(tagLength,
                            (byte) (97 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), "").intern())
                            + this.pendingDelta;
                    int deltaLength = android.os.Process.getGidForName("") - 73;
                    byte deltaKey = (byte) TextUtils.getTrimmedLength("");
                    short deltaShift = (short) Color.blue(0);
                    report.put(decodeBytes(deltaLength, (ViewConfiguration.getJumpTapTimeout() >> 16) - 938226166,
                            deltaShift, deltaKey, ExpandableListView.getPackedPositionType(0L) - 2102461175).intern(),
                            this.pendingDelta);
                    seq = false;
                    break resolved;
                } catch (JSONException e) {
                    return;
                }
            }
            // On this path the report gets both the shifted base and the raw lastDuration under
            // its own key.
            try {
                int tagLength = 2 - Color.red(0);
                float length = PointF.length(0.0F, 0.0F);
                begins = report.optLong(decodeChars(tagLength,
                        (byte) (75 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), "").intern()) + lastDuration;
                report.put(decodeChars((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3,
                        (byte) (78 - TextUtils.getCapsMode("", 0, 0)), "").intern(), lastDuration);
                seq = true;
            } catch (JSONException e) {
                return;
            }
        }
        try {
            // active is unboxed here; sendReport checks that it is non-null before calling this
            // method.
            report.put(hx.ﱡ, begins);
            if (!active.booleanValue()) {
                int flagLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 74;
                byte flagKey = (byte) KeyEvent.normalizeMetaState(0);
                short flagShift = (short) KeyEvent.getDeadChar(0, 0);
                report.put(decodeBytes(flagLength, -938226166 - ExpandableListView.getPackedPositionType(0L),
                        flagShift, flagKey, (ViewConfiguration.getEdgeSlop() >> 16) - 2102461173).intern(), false);
                int next = callIndex + 39;
                callSeed = next % 128;
            }
        } catch (JSONException e) {
            return;
        }
        // These run only after every earlier put has succeeded, and they take the same branch
        // choice through seq.
        writeElapsed(report, seq);
        writeNested(report, seq);
    }

    /**
     * Runs only when a decoded key is present. It writes base + offset, where seq picks both the
     * key for base and whether offset is lastDuration or pendingDelta. Example: a base of 2000
     * with pendingDelta 100 writes 2100. A failed put leaves the value out.
     */
    public final void writeElapsed(JSONObject report, boolean seq) {
        long threadTime = SystemClock.currentThreadTimeMillis();
        int length = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 75;
        byte key = (byte) KeyEvent.normalizeMetaState(0);
        short shift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        if (report.has(decodeBytes(length, -938226119 - AndroidCharacter.getMirror('0'), shift, key,
                -2102461171 - (android.os.Process.myPid() >> 22)).intern())) {
            int seed = callSeed;
            int next = seed + 21;
            callIndex = next % 128;
            long base;
            long offset;
            if (!seq) {
                int baseLength = Color.rgb(0, 0, 0) + 16777142;
                byte baseKey = (byte) (android.os.Process.getGidForName("") + 1);
                short baseShift = (short) TextUtils.getTrimmedLength("");
                base = report.optLong(decodeBytes(baseLength, View.resolveSize(0, 0) - 938226167, baseShift, baseKey,
                        -2102461171 - TextUtils.indexOf("", "", 0, 0)).intern());
                offset = this.pendingDelta;
            } else {
                seed += 107;
                callIndex = seed % 128;
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                base = report.optLong(decodeChars((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 3,
                        (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 80), "").intern());
                offset = lastDuration;
            }
            // A missing base reads as 0, so the total is then just the offset.
            long total = base + offset;
            try {
                int totalLength = -74 - View.resolveSizeAndState(0, 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                byte totalKey = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                short totalShift = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                report.put(decodeBytes(totalLength, -938226167 - KeyEvent.normalizeMetaState(0), totalShift, totalKey,
                        TextUtils.indexOf("", "", 0) - 2102461171).intern(), total);
            } catch (JSONException e) {
                // the value is left out of the report
            }
        }
    }

    /**
     * Adjusts a value inside a nested object of the report, and returns at once if that object is
     * missing. seq picks the key to read and whether lastDuration or pendingDelta is combined with
     * it. The result is written back into the same nested object only when the value read is
     * positive.
     */
    public final void writeNested(JSONObject report, boolean seq) {
        int nestedLength = TextUtils.getOffsetBefore("", 0) - 68;
        byte nestedKey = (byte) Color.green(0);
        short nestedShift = (short) View.resolveSize(0, 0);
        JSONObject nested = report.optJSONObject(decodeBytes(nestedLength,
                (ViewConfiguration.getScrollDefaultDelay() >> 16) - 938226174, nestedShift, nestedKey,
                -2102461169 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
        if (nested == null) {
            return;
        }
        Long timingValue = null;
        if (seq) {
            int tsLength = -77 - android.os.Process.getGidForName("");
            float complexValue = TypedValue.complexToFloat(0);
            byte tsKey = (byte) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
            short tsShift = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
            int tsFirst = -938226165 - TextUtils.getOffsetBefore("", 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long nestedTs = nested.optLong(decodeBytes(tsLength, tsFirst, tsShift, tsKey,
                    -2102461160 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern());
            // Zero, negative or missing nested values leave timingValue null, so nothing is
            // written.
            if (nestedTs > 0L) {
                int next = callSeed + 125;
                callIndex = next % 128;
                timingValue = next % 2 != 0 ? Long.valueOf(nestedTs % lastDuration)
                        : Long.valueOf(nestedTs + lastDuration);
            }
        } else {
            int tsLength = (byte) KeyEvent.getModifierMetaStateMask() - 75;
            byte tsKey = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
            short tsShift = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long nestedTs = nested.optLong(decodeBytes(tsLength,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 938226167, tsShift, tsKey,
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 2102461161).intern());
            if (nestedTs > 0L) {
                int next = callIndex + 61;
                callSeed = next % 128;
                if (next % 2 == 0) {
                    timingValue = this.pendingDelta | nestedTs;
                } else {
                    timingValue = nestedTs + this.pendingDelta;
                }
            }
        }
        try {
            // The put goes into nested, which is the object held inside the report, so the report
            // sees the change.
            if (timingValue != null) {
                int valueLength = (android.os.Process.myTid() >> 22) - 76;
                byte valueKey = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                short valueShift = (short) ExpandableListView.getPackedPositionGroup(0L);
                long uptime = SystemClock.uptimeMillis();
                nested.put(decodeBytes(valueLength, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 938226167,
                        valueShift, valueKey, Color.green(0) - 2102461161).intern(), timingValue);
            }
        } catch (JSONException e) {
            // the nested value is left out
        }
    }

    /**
     * Compares the local span, endTime - startTime, with the difference between two longs from the
     * report (each 0 if missing). The result is true when the gap is at most 10 ms. Example: a
     * local span of 400 against 1500 - 1105 = 395 gives a gap of 5, so true; against a span of 420
     * the gap is 20.
     */
    public final boolean isWithinTolerance(JSONObject report) {
        // The comparison is strict, so a gap of exactly 10 ms still counts as within tolerance.
        final long ms = 10L;
        if (Math.abs(endTime - startTime - (report.optLong(decodeChars(2 - android.os.Process.getGidForName(""),
                (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 96), "").intern())
                - report.optLong(decodeChars(2 - TextUtils.indexOf("", ""),
                (byte) (75 - (ViewConfiguration.getPressedStateDuration() >> 16)), "").intern()))) > ms) {
            int next = callSeed + 71;
            callIndex = next % 128;
            if (next % 2 == 0) {
                return false;
            }
            throw null;
        }
        int next = callSeed + 81;
        callIndex = next % 128;
        return true;
    }
}
