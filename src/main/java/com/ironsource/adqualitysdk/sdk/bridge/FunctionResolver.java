/*
 * Maps a script-side function name and its argument list to one of many command methods and
 * returns that method's result, acting as the JsFunctionHandler entry point. handleCall first
 * turns the name into a small integer index with a switch on the name's hash code. Each hash hit
 * is confirmed by comparing the name with a string that decode rebuilds at run time from the
 * static character table. A second switch then uses that index to call either a static command
 * method or a method on one of the five command objects held in fields. A few names choose between
 * two indexes by the parity of the shared static counters routeCounter and routeState, which those
 * same branches advance. Unknown names and any Exception thrown while resolving or running a
 * command are logged through ErrorLogger and answered with null instead of being passed on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Resolves a function name to the matching command implementation and invokes it.
 */
public final class FunctionResolver implements JsFunctionHandler {

    // Rolling counters; their parity picks between alternative handlers for some names.
    public static int routeCounter;
    /**
     * Both counters are read and rewritten only by handleCall's matching branches. A branch adds a
     * fixed step to one counter, stores the sum modulo 128 into one of the two fields, and may use
     * the sum's parity to choose an index. routeState starts at 1 and routeCounter at 0. For the
     * two-way names, the resolved command therefore depends on which names were resolved earlier,
     * not only on the name itself.
     */
    public static int routeState = 1;

    // Encoded character table and key used by decode().
    public static char[] encodedChars;
    /**
     * The table is filled once in the static initializer and only read afterwards. decode XORs
     * table characters with multiples of this key, so the two values form a pair. Changing either
     * one changes every name that handleCall compares against and every logged message prefix.
     */
    public static long decodeKey;

    /**
     * Command objects whose instance methods handleCall invokes. Each is created once in the
     * constructor and shared by every call made through this resolver. Per-call data reaches them
     * only through the Scope, argument list and pipeline context that handleCall forwards.
     */
    public final IoCommands ioCommands;
    /**
     * Holds a WebMediaBindings instance. handleCall uses it for the listener-creating and
     * listener-binding cases, the receiver case and the proxy case. The other WebMediaBindings
     * commands are static and are called on the class.
     */
    public final WebMediaBindings viewCommands;
    /**
     * An SdkCommands instance, used only for registerCallback and forwardToListener. Every other
     * SdkCommands command in the dispatch switch is static.
     */
    public final SdkCommands webCommands;
    /**
     * Used for indexes 87 through 93, and every one of those calls passes scope, args and
     * pipelineContext in that order.
     */
    public final DeviceCommands deviceCommands;
    /**
     * Used for indexes 101 through 103, which receive scope and args but not the pipeline context.
     */
    public final MediaCommands mediaCommands;

    static {
        // Any Throwable here, including the checked exception that getBytes declares for an
        // unknown charset name, is routed through rethrowUnchecked. A static initializer cannot
        // declare checked exceptions, so this is how such a failure leaves the block.
        try {
            char[] chars = new char[1930];
            // asCharBuffer reads the encoded bytes as big-endian 16-bit chars, two bytes per char,
            // and get copies exactly 1930 of them into the new array. ISO-8859-1 maps each
            // character below 256 to one byte, so the bytes match the literal's characters one to
            // one.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1930);
            encodedChars = chars;
            // decodeKey must match the table contents: decode mixes both into every character it
            // produces.
            decodeKey = 4085382612519259795L;
        } catch (Throwable thrown) {
            // A throw out of this block ends class initialization. The first use then fails with
            // ExceptionInInitializerError and later uses with NoClassDefFoundError, so no method
            // ever runs against a half-set table or key. The throw keyword only tells the compiler
            // the path ends, because rethrowUnchecked throws before it can return.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Creating each command class also triggers that class's static initialization on first use,
     * so the order of these constructions is the order those classes initialize in. Only five of
     * the created objects are kept in fields. Every later handleCall on this resolver reuses those
     * five.
     */
    public FunctionResolver() {
        new TimeCommands();
        new DeviceInfoCommands();
        new NetworkCommands();
        new StorageCommands();
        // ioCommands is assigned here, before the screen and view objects are built, and its
        // stream methods are the only instance methods that take pipelineContext as the first
        // argument.
        this.ioCommands = new IoCommands();
        new ScreenCommands();
        this.viewCommands = new WebMediaBindings();
        new CookieCommands();
        this.webCommands = new SdkCommands();
        new SensorCommands();
        this.deviceCommands = new DeviceCommands();
        new AudioCommands();
        this.mediaCommands = new MediaCommands();
    }

    /**
     * Decodes {@code length} characters of the table starting at {@code offset}.
     */
    public static String decode(char key, int offset, int length) {
        // The lock is needed because the loop counter lives in the shared static
        // DecodeState.position rather than in a local variable. Without the lock, two threads
        // decoding at once would advance the same counter, skip or repeat positions, and return
        // wrong strings.
        synchronized (DecodeState.lock) {
            // A fresh array per call means the returned String never shares storage with the
            // table. A length of zero gives an empty result without reading the table, and a
            // negative length throws NegativeArraySizeException before the loop.
            char[] result = new char[length];
            // The shared counter is reset to 0 at the start of every call, so a value left over
            // from an earlier call has no effect on this one.
            for (DecodeState.position = 0; DecodeState.position < length; DecodeState.position++) {
                int pos = DecodeState.position;
                // Each output character is the table character at offset plus i, XORed with i
                // times decodeKey and with key, then cut to 16 bits by the char cast. The
                // multiplication runs in long arithmetic first, because decodeKey is a long. For i
                // equal to 0 the middle term is zero, so the first character depends only on the
                // table entry and key. The caller must keep offset plus length within the 1930
                // table entries, or the read throws ArrayIndexOutOfBoundsException.
                result[pos] = (char) (encodedChars[offset + pos] ^ pos * decodeKey ^ key);
            }
            return new String(result);
        }
    }

    /**
     * Maps a float to 1, 0 or -1. NaN fails both comparisons and so gives -1, and negative zero
     * compares equal to 0.0F and gives 0. handleCall uses it to turn float-valued platform results
     * into small integers inside decode arguments.
     */
    private static int signOf(float value) {
        return value > 0.0F ? 1 : value == 0.0F ? 0 : -1;
    }

    /**
     * Resolves functionName in two steps. The first switch only computes index, leaving it at -1
     * when no name matches, and the second switch performs the call, so adding a function needs a
     * case in both. Arguments are forwarded unchanged, and each case below fixes which of scope,
     * args and pipelineContext the command receives and in what order. A null functionName makes
     * hashCode throw a NullPointerException, which the catch block logs and answers with null.
     */
    @Override
    public final Object handleCall(Scope scope, String functionName, List<Object> args, ChainedMap pipelineContext) {
        // The try covers both steps, so exceptions from decode, from the platform queries inside
        // decode arguments, or from a command all reach the same catch block.
        try {
            // -1 is not a case label in the dispatch switch, so it sends unmatched names to the
            // default branch.
            int index = -1;
            // Switching on hashCode is only a fast filter. Different strings can share a hash, so
            // each case still confirms with equals against the expected name before setting index.
            // Case labels are the String hash codes of the expected names, so renaming a function
            // means changing its label and its decoded text together.
            switch (functionName.hashCode()) {
                case -2004702861:
                    // The expected name is rebuilt by decode on every call, so each lookup costs
                    // one decode under its lock. Its key, offset and length are written as
                    // arithmetic on platform query results and evaluated at run time. intern
                    // returns the canonical copy, but equals compares content, so the match does
                    // not depend on interning.
                    if (functionName.equals(decode((char) (62722 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                            537 - (ViewConfiguration.getTouchSlop() >> 8),
                            25 - (android.os.Process.myTid() >> 22)).intern())) {
                        index = 34;
                    }
                    // Every case ends with break. A matched name cannot fall into the next hash's
                    // check, and a hash hit whose equals fails leaves index at -1.
                    break;
                case -2004586504:
                    // As in every case, the three decode arguments must select exactly the table
                    // slice holding the expected name. Changing any term in these expressions
                    // changes the compared string. The name then stops matching, and index stays
                    // at -1.
                    if (functionName.equals(decode((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            TextUtils.indexOf("", "", 0, 0) + 801,
                            KeyEvent.normalizeMetaState(0) + 29).intern())) {
                        index = 43;
                    }
                    break;
                case -1940880443:
                    if (functionName.equals(decode((char) (Color.rgb(0, 0, 0) + 16777216),
                            292 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L),
                            15 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)).intern())) {
                        index = 20;
                    }
                    break;
                case -1926335428:
                    if (functionName.equals(decode((char) (63769 - ImageFormat.getBitsPerPixel(0)),
                            Gravity.getAbsoluteGravity(0, 0) + 305,
                            14 - Color.blue(0)).intern())) {
                        index = 21;
                    }
                    break;
                case -1862527602:
                    if (functionName.equals(decode((char) (5042 - ImageFormat.getBitsPerPixel(0)),
                            1055 - TextUtils.indexOf("", '0', 0),
                            16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                        index = 54;
                    }
                    break;
                case -1811057601:
                    if (functionName.equals(decode((char) Color.alpha(0),
                            42 - TextUtils.lastIndexOf("", '0', 0, 0),
                            13 - TextUtils.indexOf("", '0')).intern())) {
                        index = 3;
                    }
                    break;
                case -1784213698:
                    if (functionName.equals(decode((char) TextUtils.indexOf("", "", 0),
                            TextUtils.indexOf("", '0', 0) + 581,
                            18 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        index = 36;
                    }
                    break;
                case -1759122910:
                    if (functionName.equals(decode((char) View.MeasureSpec.getSize(0),
                            Long.compare(SystemClock.uptimeMillis(), 0L) + 829,
                            (ViewConfiguration.getTouchSlop() >> 8) + 30).intern())) {
                        index = 44;
                    }
                    break;
                case -1673354837:
                    if (functionName.equals(decode((char) ((ViewConfiguration.getScrollBarSize() >> 8) + 48317),
                            236 - TextUtils.getTrimmedLength(""),
                            14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                        index = 16;
                    }
                    break;
                case -1654145783:
                    if (functionName.equals(decode((char) TextUtils.getTrimmedLength(""),
                            KeyEvent.getDeadChar(0, 0) + 1410,
                            20 - (android.os.Process.myTid() >> 22)).intern())) {
                        index = 77;
                    }
                    break;
                case -1475737971:
                    if (functionName.equals(decode((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                            (android.os.Process.myPid() >> 22) + 1589,
                            15 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                        index = 88;
                    }
                    break;
                case -1424907981:
                    if (functionName.equals(decode((char) (10814 - ExpandableListView.getPackedPositionType(0L)),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1551,
                            View.MeasureSpec.getSize(0) + 9).intern())) {
                        index = 85;
                    }
                    break;
                case -1412269250:
                    if (functionName.equals(decode((char) View.resolveSize(0, 0),
                            961 - KeyEvent.keyCodeFromString(""),
                            Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 15).intern())) {
                        index = 49;
                    }
                    break;
                case -1296960936:
                    if (functionName.equals(decode((char) (11879 - TextUtils.indexOf("", '0', 0)),
                            394 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            18 - Color.argb(0, 0, 0, 0)).intern())) {
                        index = 27;
                    }
                    break;
                case -1296887564:
                    if (functionName.equals(decode((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 45599),
                            android.os.Process.getGidForName("") + 1770,
                            26 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)).intern())) {
                        index = 96;
                    }
                    break;
                case -1274492040:
                    if (functionName.equals(decode((char) (TextUtils.getOffsetBefore("", 0) + 42720),
                            1879 - signOf(TypedValue.complexToFloat(0)),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 6).intern())) {
                        index = 103;
                    }
                    break;
                case -1253789331:
                    if (functionName.equals(decode((char) (57410 - View.MeasureSpec.getMode(0)),
                            TextUtils.lastIndexOf("", '0', 0) + 1745,
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 25).intern())) {
                        // This name resolves to one of two commands. routeCounter plus one is
                        // stored, reduced modulo 128, in routeState, and the parity of the sum
                        // picks the index. Example: with routeCounter at 4, next is 5, routeState
                        // becomes 5 and the odd sum selects 95; with routeCounter at 5, next is 6
                        // and index 18 is chosen. routeCounter itself is left unchanged here.
                        int next = routeCounter + 1;
                        // Modulo 128 keeps the stored value between 0 and 127, because both
                        // counters start non-negative and each step adds a positive amount to a
                        // value below 128. The largest sum, 127 plus 123, is well within int
                        // range.
                        routeState = next % 128;
                        index = next % 2 == 0 ? 18 : 95;
                    }
                    break;
                case -1242814655:
                    if (functionName.equals(decode((char) (TextUtils.getTrimmedLength("") + 41174),
                            (android.os.Process.myTid() >> 22) + 1368,
                            KeyEvent.normalizeMetaState(0) + 19).intern())) {
                        index = 74;
                    }
                    break;
                case -1214823651:
                    if (functionName.equals(decode((char) Color.red(0),
                            Color.green(0) + 449,
                            19 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        index = 30;
                    }
                    break;
                case -1198560170:
                    if (functionName.equals(decode((char) (signOf(ViewConfiguration.getScrollFriction()) + 21726),
                            1684 - TextUtils.getTrimmedLength(""),
                            28 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                        index = 93;
                    }
                    break;
                case -1145074375:
                    if (functionName.equals(decode((char) (signOf(ViewConfiguration.getScrollFriction()) - 1),
                            signOf(TypedValue.complexToFraction(0, 0.0F, 0.0F)) + 598,
                            Long.compare(SystemClock.elapsedRealtime(), 0L) + 34).intern())) {
                        // Same scheme with a step of 61 from routeCounter into routeState.
                        // routeCounter 0 gives next 61, odd, so index 37. routeCounter 1 gives 62,
                        // even, so index 13.
                        int next = routeCounter + 61;
                        routeState = next % 128;
                        index = next % 2 == 0 ? 13 : 37;
                    }
                    break;
                case -1071201617:
                    if (functionName.equals(decode((char) (Color.rgb(0, 0, 0) + 16777216),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1834,
                            Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 13).intern())) {
                        index = 99;
                    }
                    break;
                case -1029444991:
                    if (functionName.equals(decode((char) (TextUtils.lastIndexOf("", '0') + 28269),
                            885 - TextUtils.lastIndexOf("", '0', 0, 0),
                            Color.blue(0) + 32).intern())) {
                        index = 46;
                    }
                    break;
                case -1029356152:
                    if (functionName.equals(decode((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                            signOf(TypedValue.complexToFraction(0, 0.0F, 0.0F)) + 101,
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14).intern())) {
                        index = 7;
                    }
                    break;
                case -1013936139:
                    if (functionName.equals(decode((char) (View.MeasureSpec.getMode(0) + 15741),
                            KeyEvent.keyCodeFromString("") + 1430,
                            TextUtils.getTrimmedLength("") + 23).intern())) {
                        index = 78;
                    }
                    break;
                case -997695964:
                    if (functionName.equals(decode((char) signOf(TypedValue.complexToFloat(0)),
                            1620 - (ViewConfiguration.getTapTimeout() >> 16),
                            23 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                        index = 90;
                    }
                    break;
                case -952854909:
                    if (functionName.equals(decode((char) (Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 1),
                            ImageFormat.getBitsPerPixel(0) + 82,
                            12 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        index = 5;
                    }
                    break;
                case -924373867:
                    if (functionName.equals(decode((char) (TextUtils.indexOf("", "") + 55040),
                            1221 - signOf(PointF.length(0.0F, 0.0F)),
                            19 - MotionEvent.axisFromString("")).intern())) {
                        index = 66;
                    }
                    break;
                case -899502102:
                    if (functionName.equals(decode((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                            1099 - Gravity.getAbsoluteGravity(0, 0),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 13).intern())) {
                        index = 57;
                    }
                    break;
                case -834290483:
                    if (functionName.equals(decode((char) (64151 - ExpandableListView.getPackedPositionChild(0L)),
                            700 - TextUtils.indexOf("", '0', 0, 0),
                            39 - KeyEvent.normalizeMetaState(0)).intern())) {
                        index = 40;
                    }
                    break;
                case -788426345:
                    if (functionName.equals(decode((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                            363 - TextUtils.indexOf("", "", 0),
                            signOf(AudioTrack.getMinVolume()) + 13).intern())) {
                        index = 25;
                    }
                    break;
                case -764989270:
                    if (functionName.equals(decode((char) TextUtils.indexOf("", "", 0),
                            633 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            32 - signOf(AudioTrack.getMaxVolume())).intern())) {
                        index = 38;
                    }
                    break;
                case -678635926:
                    if (functionName.equals(decode((char) (9577 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                            Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 1873,
                            TextUtils.lastIndexOf("", '0', 0) + 8).intern())) {
                        index = 102;
                    }
                    break;
                case -633198692:
                    if (functionName.equals(decode((char) (21506 - ExpandableListView.getPackedPositionChild(0L)),
                            1561 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L),
                            15 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern())) {
                        index = 86;
                    }
                    break;
                case -622788386:
                    if (functionName.equals(decode((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19049),
                            Color.alpha(0) + 281,
                            11 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)).intern())) {
                        index = 19;
                    }
                    break;
                case -588814953:
                    if (functionName.equals(decode((char) (ViewConfiguration.getScrollBarSize() >> 8),
                            Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 1127,
                            12 - signOf(PointF.length(0.0F, 0.0F))).intern())) {
                        index = 59;
                    }
                    break;
                case -525192167:
                    if (functionName.equals(decode((char) (Gravity.getAbsoluteGravity(0, 0) + 29365),
                            -16776013 - Color.rgb(0, 0, 0),
                            View.resolveSizeAndState(0, 0, 0) + 18).intern())) {
                        index = 65;
                    }
                    break;
                case -429121350:
                    if (functionName.equals(decode((char) (TextUtils.indexOf("", "", 0) + 4001),
                            View.resolveSize(0, 0) + 250,
                            21 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)).intern())) {
                        index = 17;
                    }
                    break;
                case -264400535:
                    if (functionName.equals(decode((char) (TextUtils.lastIndexOf("", '0', 0) + 13750),
                            ExpandableListView.getPackedPositionGroup(0L) + 468,
                            Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 21).intern())) {
                        index = 31;
                    }
                    break;
                case -100132040:
                    if (functionName.equals(decode((char) (33776 - (ViewConfiguration.getTouchSlop() >> 8)),
                            View.MeasureSpec.getMode(0) + 151,
                            22 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                        index = 11;
                    }
                    break;
                case -75121853:
                    if (functionName.equals(decode((char) (61076 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                            1149 - TextUtils.indexOf("", '0'),
                            7 - Drawable.resolveOpacity(0, 0)).intern())) {
                        index = 61;
                    }
                    break;
                case -75062501:
                    if (functionName.equals(decode((char) (TextUtils.lastIndexOf("", '0', 0) + 42677),
                            94 - signOf(PointF.length(0.0F, 0.0F)),
                            6 - android.os.Process.getGidForName("")).intern())) {
                        index = 6;
                    }
                    break;
                case -39321397:
                    if (functionName.equals(decode((char) Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L),
                            View.getDefaultSize(0, 0) + 29,
                            14 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                        index = 2;
                    }
                    break;
                case -37751474:
                    if (functionName.equals(decode((char) (Long.compare(android.os.Process.getElapsedCpuTime(), 0L) - 1),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 319,
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 15).intern())) {
                        index = 22;
                    }
                    break;
                case -20195056:
                    if (functionName.equals(decode((char) (17370 - AndroidCharacter.getMirror('0')),
                            signOf(AudioTrack.getMinVolume()) + 977,
                            View.resolveSize(0, 0) + 24).intern())) {
                        index = 50;
                    }
                    break;
                case 107868:
                    if (functionName.equals(decode((char) (45060 - (ViewConfiguration.getTapTimeout() >> 16)),
                            Color.rgb(0, 0, 0) + 16779085,
                            3 - View.combineMeasuredStates(0, 0)).intern())) {
                        index = 101;
                    }
                    break;
                case 108960:
                    if (functionName.equals(decode((char) TextUtils.indexOf("", "", 0, 0),
                            Gravity.getAbsoluteGravity(0, 0) + 1544,
                            3 - KeyEvent.getDeadChar(0, 0)).intern())) {
                        index = 83;
                    }
                    break;
                case 1820707:
                    if (functionName.equals(decode((char) (60788 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                            (ViewConfiguration.getTapTimeout() >> 16) + 1290,
                            17 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                        index = 70;
                    }
                    break;
                case 2656096:
                    if (functionName.equals(decode((char) (android.os.Process.myPid() >> 22),
                            1091 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L),
                            9 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                        index = 56;
                    }
                    break;
                case 3052374:
                    if (functionName.equals(decode((char) (60656 - signOf(AudioTrack.getMaxVolume())),
                            KeyEvent.keyCodeFromString("") + 1547,
                            4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                        index = 84;
                    }
                    break;
                case 15484010:
                    if (functionName.equals(decode((char) (TextUtils.indexOf("", '0') + 1),
                            1395 - TextUtils.getOffsetBefore("", 0),
                            TextUtils.lastIndexOf("", '0') + 16).intern())) {
                        index = 76;
                    }
                    break;
                case 134176114:
                    if (functionName.equals(decode((char) (TextUtils.indexOf("", '0', 0) + 50100),
                            1185 - ExpandableListView.getPackedPositionGroup(0L),
                            Color.rgb(0, 0, 0) + 16777234).intern())) {
                        index = 64;
                    }
                    break;
                case 151150886:
                    if (functionName.equals(decode((char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                            View.resolveSize(0, 0) + 1258,
                            19 - signOf(AudioTrack.getMinVolume())).intern())) {
                        index = 68;
                    }
                    break;
                case 171861489:
                    if (functionName.equals(decode((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            132 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            19 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        index = 10;
                    }
                    break;
                case 186649624:
                    if (functionName.equals(decode((char) View.getDefaultSize(0, 0),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1663,
                            (ViewConfiguration.getTapTimeout() >> 16) + 21).intern())) {
                        index = 92;
                    }
                    break;
                case 190032796:
                    if (functionName.equals(decode((char) (24878 - TextUtils.indexOf("", '0', 0, 0)),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15,
                            Color.rgb(0, 0, 0) + 16777230).intern())) {
                        index = 1;
                    }
                    break;
                case 317728381:
                    if (functionName.equals(decode((char) (1 - signOf(ViewConfiguration.getScrollFriction())),
                            1346 - TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22).intern())) {
                        index = 73;
                    }
                    break;
                case 370758723:
                    if (functionName.equals(decode((char) View.resolveSize(0, 0),
                            1814 - TextUtils.indexOf("", "", 0),
                            19 - View.resolveSize(0, 0)).intern())) {
                        index = 98;
                    }
                    break;
                case 383897184:
                    if (functionName.equals(decode((char) (ExpandableListView.getPackedPositionGroup(0L) + 38892),
                            1111 - (byte) KeyEvent.getModifierMetaStateMask(),
                            16 - View.combineMeasuredStates(0, 0)).intern())) {
                        index = 58;
                    }
                    break;
                case 386145701:
                    if (functionName.equals(decode((char) View.MeasureSpec.getSize(0),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 412,
                            19 - signOf(TypedValue.complexToFraction(0, 0.0F, 0.0F))).intern())) {
                        // Here the roles swap: routeState plus 83 is written to routeCounter. An
                        // odd sum picks 71 and an even one picks 28. With the initial routeState
                        // of 1, next is 84, routeCounter becomes 84 and index 28 is chosen.
                        int next = routeState + 83;
                        routeCounter = next % 128;
                        index = next % 2 != 0 ? 71 : 28;
                    }
                    break;
                case 398700013:
                    if (functionName.equals(decode((char) TextUtils.getCapsMode("", 0, 0),
                            (android.os.Process.myPid() >> 22) + 1241,
                            17 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                        index = 67;
                    }
                    break;
                case 404330675:
                    if (functionName.equals(decode((char) KeyEvent.getDeadChar(0, 0),
                            (ViewConfiguration.getTouchSlop() >> 8) + 214,
                            22 - View.resolveSizeAndState(0, 0, 0)).intern())) {
                        // A step of 63 from routeCounter into routeState. An even sum gives 112
                        // and an odd sum gives 15. With routeCounter at 0, next is 63 and index 15
                        // is chosen.
                        int next = routeCounter + 63;
                        routeState = next % 128;
                        index = next % 2 == 0 ? 112 : 15;
                    }
                    break;
                case 413143991:
                    if (functionName.equals(decode((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 42047),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 334,
                            15 - TextUtils.getTrimmedLength("")).intern())) {
                        index = 23;
                    }
                    break;
                case 421306799:
                    if (functionName.equals(decode((char) (ImageFormat.getBitsPerPixel(0) + 55845),
                            123 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            View.resolveSize(0, 0) + 9).intern())) {
                        index = 9;
                    }
                    break;
                case 449440345:
                    if (functionName.equals(decode((char) (20826 - ImageFormat.getBitsPerPixel(0)),
                            Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 1529,
                            14 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        index = 82;
                    }
                    break;
                case 451302467:
                    if (functionName.equals(decode((char) (TextUtils.lastIndexOf("", '0', 0) + 35505),
                            1307 - View.MeasureSpec.getSize(0),
                            TextUtils.lastIndexOf("", '0', 0) + 20).intern())) {
                        // Index 71 is also one outcome of the two-way branch under hash 386145701,
                        // so two different names can reach SdkCommands.getSdkVersion.
                        index = 71;
                    }
                    break;
                case 468780064:
                    if (functionName.equals(decode((char) (ViewConfiguration.getTouchSlop() >> 8),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 515,
                            22 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                        index = 33;
                    }
                    break;
                case 496987426:
                    if (functionName.equals(decode((char) (64268 - signOf(AudioTrack.getMinVolume())),
                            Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 1603,
                            16 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                        index = 89;
                    }
                    break;
                case 502192375:
                    if (functionName.equals(decode((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            376 - Drawable.resolveOpacity(0, 0),
                            18 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                        index = 26;
                    }
                    break;
                case 518569412:
                    if (functionName.equals(decode((char) (64272 - Color.blue(0)),
                            ImageFormat.getBitsPerPixel(0) + 432,
                            (ViewConfiguration.getTouchSlop() >> 8) + 18).intern())) {
                        // A step of 109 from routeState into routeCounter. With routeState at 1,
                        // next is 110, even, so index 29. With routeState at 2, next is 111, odd,
                        // so index 52.
                        int next = routeState + 109;
                        routeCounter = next % 128;
                        index = next % 2 == 0 ? 29 : 52;
                    }
                    break;
                case 526577620:
                    if (functionName.equals(decode((char) View.MeasureSpec.getMode(0),
                            Long.compare(SystemClock.elapsedRealtime(), 0L) + 173,
                            20 - TextUtils.lastIndexOf("", '0')).intern())) {
                        index = 12;
                    }
                    break;
                case 600996866:
                    if (functionName.equals(decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            1022 - Color.green(0),
                            15 - MotionEvent.axisFromString("")).intern())) {
                        // Index 52 is also the odd outcome of the branch under hash 518569412, so
                        // pauseWebView is reachable by two names.
                        index = 52;
                    }
                    break;
                case 618460119:
                    if (functionName.equals(decode((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                            195 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            View.MeasureSpec.getSize(0) + 9).intern())) {
                        // Index 13 is also the even outcome of the branch under hash -1145074375,
                        // so getFreeSpace is reachable by two names.
                        index = 13;
                    }
                    break;
                case 622025239:
                    if (functionName.equals(decode((char) KeyEvent.normalizeMetaState(0),
                            Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 1327,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20).intern())) {
                        index = 72;
                    }
                    break;
                case 660677592:
                    if (functionName.equals(decode((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 32280),
                            signOf(AudioTrack.getMaxVolume()) + 663,
                            Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 36).intern())) {
                        index = 39;
                    }
                    break;
                case 672646709:
                    if (functionName.equals(decode((char) (ViewConfiguration.getTouchSlop() >> 8),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 272,
                            ExpandableListView.getPackedPositionType(0L) + 9).intern())) {
                        // Index 18 is also the even outcome of the branch under hash -1253789331,
                        // so deleteFile is reachable by two names.
                        index = 18;
                    }
                    break;
                case 675563679:
                    if (functionName.equals(decode((char) (32927 - Gravity.getAbsoluteGravity(0, 0)),
                            1797 - signOf(ViewConfiguration.getScrollFriction()),
                            Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 17).intern())) {
                        index = 97;
                    }
                    break;
                case 759503924:
                    if (functionName.equals(decode((char) (-1 - TextUtils.indexOf("", '0', 0)),
                            937 - TextUtils.lastIndexOf("", '0', 0),
                            22 - MotionEvent.axisFromString("")).intern())) {
                        // A step of 25 from routeCounter into routeState. routeCounter 0 gives 25,
                        // odd, so index 48. routeCounter 1 gives 26, even, so index 87.
                        int next = routeCounter + 25;
                        routeState = next % 128;
                        index = next % 2 == 0 ? 87 : 48;
                    }
                    break;
                case 776628755:
                    if (functionName.equals(decode((char) (63819 - KeyEvent.getDeadChar(0, 0)),
                            860 - Drawable.resolveOpacity(0, 0),
                            25 - TextUtils.indexOf("", '0', 0, 0)).intern())) {
                        index = 45;
                    }
                    break;
                case 791624502:
                    if (functionName.equals(decode((char) (ViewConfiguration.getScrollBarSize() >> 8),
                            Drawable.resolveOpacity(0, 0) + 1712,
                            KeyEvent.getDeadChar(0, 0) + 32).intern())) {
                        index = 94;
                    }
                    break;
                case 956170787:
                    if (functionName.equals(decode((char) (Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 38574),
                            1072 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 18).intern())) {
                        // This branch always resolves to 55 but still moves routeCounter to
                        // routeState plus 21. That changes the parity seen by later two-way
                        // branches that read routeCounter. Example: routeState 1 makes
                        // routeCounter 22.
                        routeCounter = (routeState + 21) % 128;
                        index = 55;
                    }
                    break;
                case 1057201549:
                    if (functionName.equals(decode((char) Gravity.getAbsoluteGravity(0, 0),
                            TextUtils.lastIndexOf("", '0', 0) + 1644,
                            TextUtils.getCapsMode("", 0, 0) + 20).intern())) {
                        index = 91;
                    }
                    break;
                case 1076958445:
                    if (functionName.equals(decode((char) (20766 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                            350 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
                            MotionEvent.axisFromString("") + 15).intern())) {
                        // Fixed index 24, with routeCounter set to routeState plus 123 modulo 128.
                        // From routeState 1 that gives 124.
                        routeCounter = (routeState + 123) % 128;
                        index = 24;
                    }
                    break;
                case 1107904233:
                    if (functionName.equals(decode((char) (Gravity.getAbsoluteGravity(0, 0) + 39334),
                            View.combineMeasuredStates(0, 0) + 740,
                            28 - Color.argb(0, 0, 0, 0)).intern())) {
                        index = 41;
                    }
                    break;
                case 1125810632:
                    if (functionName.equals(decode((char) (20958 - MotionEvent.axisFromString("")),
                            1499 - KeyEvent.keyCodeFromString(""),
                            31 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                        // Fixed index 81, with routeCounter becoming routeState plus 95 modulo
                        // 128. routeState 1 gives 96.
                        routeCounter = (routeState + 95) % 128;
                        index = 81;
                    }
                    break;
                case 1414080697:
                    if (functionName.equals(decode((char) ExpandableListView.getPackedPositionType(0L),
                            android.os.Process.getGidForName("") + 58,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 24).intern())) {
                        index = 4;
                    }
                    break;
                case 1444942133:
                    if (functionName.equals(decode((char) (40315 - signOf(ViewConfiguration.getScrollFriction())),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 768,
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 33).intern())) {
                        index = 42;
                    }
                    break;
                case 1521072706:
                    if (functionName.equals(decode((char) (signOf(ViewConfiguration.getScrollFriction()) + 15640),
                            1453 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            23 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L)).intern())) {
                        // Fixed index 79, but this branch writes routeState from routeCounter plus
                        // 61. routeCounter 0 leaves routeState at 61, which later branches
                        // stepping from routeState then read.
                        routeState = (routeCounter + 61) % 128;
                        index = 79;
                    }
                    break;
                case 1525623361:
                    if (functionName.equals(decode((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            1895 - AndroidCharacter.getMirror('0'),
                            View.combineMeasuredStates(0, 0) + 22).intern())) {
                        index = 100;
                    }
                    break;
                case 1546196954:
                    if (functionName.equals(decode((char) (Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 47186),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1475,
                            TextUtils.indexOf("", '0', 0) + 25).intern())) {
                        index = 80;
                    }
                    break;
                case 1557083836:
                    if (functionName.equals(decode((char) (TextUtils.getCapsMode("", 0, 0) + 32055),
                            TextUtils.getOffsetBefore("", 0) + 490,
                            25 - TextUtils.getOffsetAfter("", 0)).intern())) {
                        index = 32;
                    }
                    break;
                case 1622498214:
                    if (functionName.equals(decode((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            Color.argb(0, 0, 0, 0) + 918,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20).intern())) {
                        index = 47;
                    }
                    break;
                case 1664124883:
                    if (functionName.equals(decode((char) TextUtils.getCapsMode("", 0, 0),
                            TextUtils.indexOf("", "", 0, 0),
                            16 - signOf(ViewConfiguration.getScrollFriction())).intern())) {
                        index = 0;
                    }
                    break;
                case 1746583808:
                    if (functionName.equals(decode((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 1168,
                            KeyEvent.normalizeMetaState(0) + 16).intern())) {
                        index = 63;
                    }
                    break;
                case 1751981113:
                    if (functionName.equals(decode((char) (1 - Long.compare(SystemClock.uptimeMillis(), 0L)),
                            1575 - View.MeasureSpec.getSize(0),
                            15 - Long.compare(SystemClock.elapsedRealtime(), 0L)).intern())) {
                        // Index 87 is also the even outcome of the branch under hash 759503924, so
                        // vibrate is reachable by two names.
                        index = 87;
                    }
                    break;
                case 1777572999:
                    if (functionName.equals(decode((char) Color.red(0),
                            562 - TextUtils.getCapsMode("", 0, 0),
                            18 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                        index = 35;
                    }
                    break;
                case 1825714001:
                    if (functionName.equals(decode((char) (25949 - View.MeasureSpec.getSize(0)),
                            ExpandableListView.getPackedPositionType(0L) + 1001,
                            Color.alpha(0) + 21).intern())) {
                        index = 51;
                    }
                    break;
                case 1876204439:
                    if (functionName.equals(decode((char) (26754 - signOf(AudioTrack.getMaxVolume())),
                            1038 - TextUtils.getTrimmedLength(""),
                            Drawable.resolveOpacity(0, 0) + 18).intern())) {
                        index = 53;
                    }
                    break;
                case 1953253188:
                    if (functionName.equals(decode((char) (TextUtils.indexOf("", '0') + 52862),
                            signOf(AudioTrack.getMaxVolume()) + 114,
                            Color.red(0) + 8).intern())) {
                        index = 8;
                    }
                    break;
                case 1988391289:
                    if (functionName.equals(decode((char) (TextUtils.lastIndexOf("", '0') + 1),
                            1188 - AndroidCharacter.getMirror('0'),
                            11 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L)).intern())) {
                        index = 60;
                    }
                    break;
                case 1989757366:
                    if (functionName.equals(decode((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                            TextUtils.lastIndexOf("", '0') + 1388,
                            8 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                        index = 75;
                    }
                    break;
                case 1992394620:
                    if (functionName.equals(decode((char) KeyEvent.normalizeMetaState(0),
                            TextUtils.indexOf("", "") + 204,
                            10 - Color.blue(0)).intern())) {
                        index = 14;
                    }
                    break;
                case 1993407379:
                    if (functionName.equals(decode((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                            1156 - MotionEvent.axisFromString(""),
                            Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 11).intern())) {
                        index = 62;
                    }
                    break;
                case 2034588468:
                    if (functionName.equals(decode((char) (64010 - View.MeasureSpec.getMode(0)),
                            TextUtils.getTrimmedLength("") + 1277,
                            Drawable.resolveOpacity(0, 0) + 13).intern())) {
                        index = 69;
                    }
                    break;
                // Hashes with no case leave index at -1, which the dispatch switch treats as an
                // unknown function.
                default:
                    break;
            }

            // Dispatch by index. Static methods are called on their class and instance methods on
            // the fields set in the constructor. Whatever the command returns, null included, is
            // returned to the caller unchanged.
            switch (index) {
                // The time commands are static. Only getUptime and setTimeout receive the caller's
                // scope; the formatting and parsing commands see just the argument list.
                case 0: return TimeCommands.formatTime(args);
                case 1: return TimeCommands.parseTime(args);
                case 2: return TimeCommands.getUptime(scope);
                case 3: return TimeCommands.setTimeout(scope, args);
                case 4: return DeviceInfoCommands.getManufacturer(args);
                case 5: return DeviceInfoCommands.getModel(args);
                case 6: return DeviceInfoCommands.getLocale(args);
                case 7: return DeviceInfoCommands.getOsVersion(args);
                case 8: return NetworkCommands.getConnectionType(args);
                case 9: return NetworkCommands.isConnected(args);
                case 10: return NetworkCommands.getIpAddress(args);
                case 11: return NetworkCommands.getSignalStrength(args);
                case 12: return NetworkCommands.getCarrierName();
                case 13: return StorageCommands.getFreeSpace(args);
                case 14: return StorageCommands.getTotalSpace(args);
                case 15: return StorageCommands.getCacheSize();
                // Indexes 16 to 19 are static file operations on the argument list. Indexes 20 to
                // 23 go through the shared ioCommands instance.
                case 16: return IoCommands.readFile(args);
                case 17: return IoCommands.writeFile(args);
                case 18: return IoCommands.deleteFile(args);
                case 19: return IoCommands.listFiles(args);
                // The stream methods are the only ones that take pipelineContext first, followed
                // by scope and args. Every other command that receives pipelineContext takes it
                // last, so keep this order when editing these four cases.
                case 20: return ioCommands.openStream(pipelineContext, scope, args);
                case 21: return ioCommands.closeStream(pipelineContext, scope, args);
                case 22: return ioCommands.readStream(pipelineContext, scope, args);
                case 23: return ioCommands.writeStream(pipelineContext, scope, args);
                case 24: return ScreenCommands.getScreenWidth(args);
                case 25: return ScreenCommands.getScreenHeight(args);
                case 26: return ScreenCommands.getDensity(args);
                case 27: return ScreenCommands.getOrientation(args);
                // In this group, the create methods on viewCommands receive scope, args and
                // pipelineContext. The bind methods receive only args, and the static
                // WebMediaBindings methods are called on the class.
                case 28: return viewCommands.createLifecycleCallback(scope, args, pipelineContext);
                case 29: return WebMediaBindings.removeLifecycleCallback(args);
                case 30: return WebMediaBindings.addLifecycleCallback(args);
                case 31: return viewCommands.bindViewListener(args);
                case 32: return viewCommands.createViewHandler(scope, args, pipelineContext);
                case 33: return viewCommands.bindTouchListener(args);
                case 34: return viewCommands.createTouchHandler(scope, args, pipelineContext);
                case 35: return WebMediaBindings.createClickListener(args);
                case 36: return WebMediaBindings.createTouchListener(args);
                case 37: return viewCommands.createPrepareHandler(scope, args, pipelineContext);
                case 38: return viewCommands.createErrorHandler(scope, args, pipelineContext);
                case 39: return viewCommands.createCompletionHandler(scope, args, pipelineContext);
                case 40: return viewCommands.createInfoHandler(scope, args, pipelineContext);
                case 41: return viewCommands.createLayoutChangeListener(scope, args, pipelineContext);
                case 42: return viewCommands.createAttachListener(scope, args, pipelineContext);
                case 43: return viewCommands.bindInfoListener(args);
                case 44: return viewCommands.bindPrepareListener(args);
                case 45: return viewCommands.bindErrorListener(args);
                case 46: return viewCommands.bindCompletionListener(args);
                case 47: return WebMediaBindings.callProxyTarget(args);
                case 48: return viewCommands.createReceiver(scope, args, pipelineContext);
                // createProxy is the one viewCommands instance method here that takes scope and
                // args without the pipeline context.
                case 49: return viewCommands.createProxy(scope, args);
                case 50: return WebMediaBindings.isProxyInstance(args);
                case 51: return WebMediaBindings.createWebViewBridge(args);
                case 52: return WebMediaBindings.pauseWebView(args);
                case 53: return WebMediaBindings.releaseWebView(args);
                case 54: return WebMediaBindings.createWebViewClient(args);
                case 55: return WebMediaBindings.bindWebViewListener(args);
                // getCookies is the only cookie command and receives both scope and args.
                case 56: return CookieCommands.getCookies(scope, args);
                case 57: return SdkCommands.dispatchCallback(scope, args);
                // registerCallback is one of only two SdkCommands calls made on the webCommands
                // instance; the other is forwardToListener at index 82.
                case 58: return webCommands.registerCallback(scope, args, pipelineContext);
                // The SdkCommands accessors from 59 to 81 are static. Some read state from the
                // scope, others take no arguments at all, and only dispatchEvent and getAdTypeName
                // receive the argument list.
                case 59: return SdkCommands.getSessionState(scope);
                case 60: return SdkCommands.getArgument(scope);
                case 61: return SdkCommands.getElapsedTime();
                case 62: return SdkCommands.getRequestParams();
                case 63: return SdkCommands.getTimestamp();
                case 64: return SdkCommands.getCurrentActivity();
                case 65: return SdkCommands.createResult();
                case 66: return SdkCommands.createRequestData();
                case 67: return SdkCommands.createBuilder();
                case 68: return SdkCommands.createResponseData();
                case 69: return SdkCommands.getMessage(scope);
                case 70: return SdkCommands.getAction(scope);
                case 71: return SdkCommands.getSdkVersion();
                case 72: return SdkCommands.getDeviceInfo();
                case 73: return SdkCommands.getResponseData(scope);
                case 74: return SdkCommands.getNetworkName(scope);
                case 75: return SdkCommands.dispatchEvent(args);
                case 76: return SdkCommands.isReady();
                case 77: return SdkCommands.getAdTypeName(args);
                case 78: return SdkCommands.getSdkKey(scope);
                case 79: return SdkCommands.getPlacement(scope);
                case 80: return SdkCommands.isEnabled();
                case 81: return SdkCommands.getSampleRate();
                case 82: return webCommands.forwardToListener(args);
                // getSensorData is the only sensor command that receives the scope; the reads for
                // individual sensors take only the argument list.
                case 83: return SensorCommands.getSensorData(scope, args);
                case 84: return SensorCommands.readAccelerometer(args);
                case 85: return SensorCommands.readGyroscope(args);
                case 86: return SensorCommands.readLight(args);
                // Every deviceCommands call passes the same three values in the same order, so
                // these cases differ only in the method chosen.
                case 87: return deviceCommands.vibrate(scope, args, pipelineContext);
                case 88: return deviceCommands.getBatteryLevel(scope, args, pipelineContext);
                case 89: return deviceCommands.getDeviceId(scope, args, pipelineContext);
                case 90: return deviceCommands.getBrand(scope, args, pipelineContext);
                case 91: return deviceCommands.getDeviceModel(scope, args, pipelineContext);
                case 92: return deviceCommands.getSerial(scope, args, pipelineContext);
                case 93: return deviceCommands.getBootTime(scope, args, pipelineContext);
                // All audio commands are static. getAudioState is the only one called without the
                // argument list.
                case 94: return AudioCommands.setVolume(args);
                case 95: return AudioCommands.getVolume(args);
                case 96: return AudioCommands.mute(args);
                case 97: return AudioCommands.unmute(args);
                case 98: return AudioCommands.playSound(args);
                case 99: return AudioCommands.stopSound(args);
                case 100: return AudioCommands.getAudioState();
                // The video commands go through the shared mediaCommands instance and receive
                // scope and args.
                case 101: return mediaCommands.playVideo(scope, args);
                case 102: return mediaCommands.pauseVideo(scope, args);
                case 103: return mediaCommands.seekVideo(scope, args);
                // Reached for names that matched no case and for any index without a dispatch case
                // of its own. It logs the function name between two decoded message parts and
                // returns null. Callers therefore cannot tell an unknown function from a command
                // that returned null.
                default:
                    // The null third argument means this warning carries no exception, while the
                    // catch block passes the caught exception in that position.
                    ErrorLogger.logWarning(scope.getName(),
                            decode((char) (-1 - MotionEvent.axisFromString("")),
                                    TextUtils.lastIndexOf("", '0') + 1886,
                                    23 - View.combineMeasuredStates(0, 0)).intern()
                                    + functionName
                                    + decode((char) KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 1908,
                                    TextUtils.indexOf("", "", 0, 0) + 22).intern(), null);
                    return null;
            }
        } catch (Exception e) {
            // Any Exception from name resolution or from the command is logged with the function
            // name appended to a decoded prefix, together with the exception itself, and is then
            // swallowed. Errors are not caught and propagate to the caller.
            ErrorLogger.logWarning(scope.getName(),
                    decode((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            1885 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            23 - View.resolveSize(0, 0)).intern() + functionName, e);
            // Returning null here matches the unknown-function path, so null is the only failure
            // signal handleCall gives its caller.
            return null;
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown as it is, checked
     * or not, without wrapping. The compiler infers T as RuntimeException at the call site, so
     * callers need no throws clause. The declared RuntimeException return type only lets a caller
     * write throw in front of the call; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // No cast check happens at run time here, so the throw always rethrows the argument
        // itself, whatever its type.
        throw (T) thrown;
    }
}
