/*
 * Holds twelve client description strings and reads or writes them through a command interface
 * keyed by name. invokeCommand works in two stages: a switch on the name's hash code picks a
 * candidate, an equals check against a string built by decodeString or decryptString confirms it
 * and yields an integer id, and a second switch on that id stores the first argument into a field,
 * returns a field, or returns every field through toJson. Most paths also advance the static
 * counters branchState and branchSeed, which every instance shares. decodeString and decryptString
 * hold the locks of DecodeState and IntArrayTools while they use those classes' static fields as
 * working state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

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

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClientInfo extends BaseCommand implements CommandHandler {

    // Counters whose parity decides the guarded branches below
    public static int branchState;
    /**
     * Starts at 1 while branchState starts at 0. As long as only this class updates the two
     * counters, each update adds a positive constant and reduces modulo 128, so both stay in
     * 0..127.
     */
    public static int branchSeed = 1;
    /**
     * Source characters for decodeString, which reads indexes offset through offset + length - 1,
     * so every call needs that range to lie inside this array.
     */
    public static char[] encodedChars = {};
    /**
     * Key material for decryptString, which clones it on each call and reads indexes 0 through 17,
     * so it needs at least eighteen entries.
     */
    public static int[] keySchedule = {};
    /**
     * Each of the twelve string fields has one id in the second switch of invokeCommand that
     * stores it and another that returns it, and toJson writes all twelve.
     */
    public String deviceId;
    public String osVersion;
    public String carrier;
    public String sessionId;
    public String timeZone;
    public String networkType;
    public String appVersion;
    public String manufacturer;
    public String userId;
    public String screenSize;
    public String locale;
    public String model;

    @Override
    public final Object invokeCommand(String commandName, List<Object> arguments, EventListener2 listener2) {
        // Stays -1 when no case below confirms the name, and -1 falls through the second switch to
        // the final return null.
        int commandId = -1;

        // Distinct strings can share a hash code, so each case confirms with equals against a
        // built string before it sets commandId.
        switch (commandName.hashCode()) {
            case -2118395364: {
                // The ternary reduces the volume to its sign, -1, 0 or 1, and that sign shifts the
                // length passed to decryptString.
                float maxVolume = AudioTrack.getMaxVolume();
                if (commandName.equals(decryptString(new int[]{}, 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                    // The sum's parity picks between two ids. Worked example: with branchState 0,
                    // next is 15, which is odd, so commandId becomes 7 and branchSeed becomes 15.
                    int next = branchState + 15;
                    branchSeed = next % 128;
                    commandId = next % 2 == 0 ? 14 : 7;
                }
                break;
            }
            case -2061646392: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (commandName.equals(decodeString((char) (37548 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                        76 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12).intern())) {
                    commandId = 12;
                }
                break;
            }
            case -1670022962: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (commandName.equals(decryptString(new int[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10).intern())) {
                    commandId = 20;
                }
                break;
            }
            case -1616003519: {
                if (commandName.equals(decodeString((char) (Color.green(0) + 57432),
                        Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 26,
                        13 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    int next = branchState + 97;
                    branchSeed = next % 128;
                    commandId = 3;
                }
                break;
            }
            case -1585083924: {
                if (commandName.equals(decryptString(new int[]{}, 15 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
                    int next = branchState + 101;
                    branchSeed = next % 128;
                    commandId = next % 2 == 0 ? 5 : 4;
                }
                break;
            }
            case -1581443134: {
                if (commandName.equals(decryptString(new int[]{}, 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())) {
                    commandId = 21;
                }
                break;
            }
            case -1448564938: {
                if (commandName.equals(decryptString(new int[]{}, Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 15).intern())) {
                    // This case reads branchSeed and writes branchState, the reverse of the cases
                    // just above, so the two counters feed each other across calls.
                    int next = branchSeed + 75;
                    branchState = next % 128;
                    commandId = next % 2 != 0 ? 81 : 19;
                }
                break;
            }
            case -1295434132: {
                if (commandName.equals(decryptString(new int[]{}, (android.os.Process.myTid() >> 22) + 14).intern())) {
                    commandId = 22;
                }
                break;
            }
            case -1207642840: {
                if (commandName.equals(decryptString(new int[]{}, (android.os.Process.myPid() >> 22) + 15).intern())) {
                    commandId = 6;
                }
                break;
            }
            case -1027873480: {
                // TextUtils.lastIndexOf returns -1 for a character not found in an empty string,
                // so the length argument here is 9 - (-1) = 10.
                if (commandName.equals(decryptString(new int[]{}, 9 - TextUtils.lastIndexOf("", '0')).intern())) {
                    commandId = 10;
                }
                break;
            }
            case -869156349: {
                if (commandName.equals(decryptString(new int[]{}, 54 - AndroidCharacter.getMirror('0')).intern())) {
                    commandId = 24;
                }
                break;
            }
            case -841872307: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (commandName.equals(decodeString((char) (TextUtils.indexOf("", '0') + 33591),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14,
                        14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                    commandId = 2;
                }
                break;
            }
            case -587837303: {
                float length = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so the sign term is 0 and the offset is 108, and
                // KeyEvent.normalizeMetaState(0) is 0, so the length is 16.
                if (commandName.equals(decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        108 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        16 - KeyEvent.normalizeMetaState(0)).intern())) {
                    commandId = 16;
                }
                break;
            }
            case -75693804: {
                // View.MeasureSpec.makeMeasureSpec(0, 0) is 0 and elapsed realtime since boot is
                // positive, so Long.compare gives 1, making the offset 7 and the length 7.
                if (commandName.equals(decodeString((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 42833),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 7,
                        Long.compare(SystemClock.elapsedRealtime(), 0L) + 6).intern())) {
                    commandId = 1;
                }
                break;
            }
            case 476302072: {
                if (commandName.equals(decodeString((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 27447),
                        139 - android.os.Process.getGidForName(""),
                        TextUtils.indexOf("", "", 0) + 14).intern())) {
                    int next = branchSeed + 95;
                    branchState = next % 128;
                    commandId = 23;
                }
                break;
            }
            case 684328276: {
                float length = PointF.length(0.0F, 0.0F);
                if (commandName.equals(decodeString((char) (21531 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        View.combineMeasuredStates(0, 0) + 88,
                        12 - Color.blue(0)).intern())) {
                    int next = branchState + 31;
                    branchSeed = next % 128;
                    commandId = 13;
                }
                break;
            }
            case 1014959530: {
                if (commandName.equals(decodeString((char) (17275 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)),
                        (android.os.Process.myTid() >> 22) + 124,
                        MotionEvent.axisFromString("") + 17).intern())) {
                    int next = branchState + 59;
                    branchSeed = next % 128;
                    // Either parity of the sum maps this name onto a store id, 6 or 18, so the
                    // argument lands in osVersion or in screenSize.
                    commandId = next % 2 == 0 ? 6 : 18;
                }
                break;
            }
            case 1076166944: {
                float minVolume = AudioTrack.getMinVolume();
                if (commandName.equals(decodeString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        53 - TextUtils.indexOf("", "", 0, 0),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 13).intern())) {
                    int next = branchState + 103;
                    branchSeed = next % 128;
                    commandId = 9;
                }
                break;
            }
            case 1243605525: {
                if (commandName.equals(decryptString(new int[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 17).intern())) {
                    commandId = 17;
                }
                break;
            }
            case 1330288580: {
                float complexToFloat = TypedValue.complexToFloat(0);
                if (commandName.equals(decodeString((char) KeyEvent.keyCodeFromString(""),
                        View.MeasureSpec.getSize(0) + 66,
                        10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                    commandId = 11;
                }
                break;
            }
            case 1390601082: {
                float minVolume = AudioTrack.getMinVolume();
                if (commandName.equals(decodeString((char) (62334 - TextUtils.indexOf("", "")),
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 100,
                        7 - TextUtils.lastIndexOf("", '0', 0, 0)).intern())) {
                    int next = branchSeed + 49;
                    branchState = next % 128;
                    commandId = next % 2 != 0 ? 96 : 14;
                }
                break;
            }
            case 1799130848: {
                if (commandName.equals(decryptString(new int[]{}, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15).intern())) {
                    commandId = 5;
                }
                break;
            }
            case 1850298156: {
                if (commandName.equals(decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 39,
                        13 - TextUtils.indexOf("", "", 0)).intern())) {
                    commandId = 8;
                }
                break;
            }
            case 1951713542: {
                if (commandName.equals(decryptString(new int[]{}, 9 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)).intern())) {
                    commandId = 15;
                }
                break;
            }
            case 1984415776: {
                if (commandName.equals(decodeString((char) (TextUtils.lastIndexOf("", '0') + 55636),
                        KeyEvent.normalizeMetaState(0),
                        7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    commandId = 0;
                }
                break;
            }
            default:
                break;
        }

        // Even ids from 0 to 22 store the first argument into a field and break; odd ids from 1 to
        // 23 return a field; id 24 exports everything.
        switch (commandId) {
            case 0: {
                // readArgument takes element 0 of arguments as a String, and that value replaces
                // the previous deviceId.
                deviceId = readArgument(arguments, 0, String.class);
                int next = branchSeed + 113;
                int mod = next % 128;
                branchState = mod;
                // Worked example: with branchSeed 1, next is 114, so branchState becomes 114.
                // Since 114 is even, 114 + 53 = 167, so branchSeed becomes 39, and the break leads
                // to the final return null.
                if (next % 2 == 0) {
                    mod += 53;
                    branchSeed = mod % 128;
                    break;
                }
                throw null;
            }
            case 1: {
                int next = branchState + 35;
                branchSeed = next % 128;
                // Worked example: with branchState 0, next is 35, which is odd, so deviceId is
                // returned and branchSeed becomes 35.
                if (next % 2 != 0) {
                    return deviceId;
                }
                throw null;
            }
            case 2: {
                carrier = readArgument(arguments, 0, String.class);
                int next = branchSeed + 93;
                int mod = next % 128;
                branchState = mod;
                if (next % 2 == 0) {
                    mod += 73;
                    branchSeed = mod % 128;
                    break;
                }
                throw null;
            }
            case 3: {
                int seed = branchSeed;
                // The second write to branchState, from seed + 89, replaces this one before the
                // method returns.
                branchState = (seed + 97) % 128;
                // carrier is read into a local before the parity test, so the value returned is
                // the one held on entry to this case.
                String value = carrier;
                int next = seed + 89;
                branchState = next % 128;
                if (next % 2 != 0) {
                    int fail = 41 / 0;
                }
                return value;
            }
            case 4: {
                sessionId = readArgument(arguments, 0, String.class);
                int next = branchState + 49;
                branchSeed = next % 128;
                if (next % 2 != 0) {
                    break;
                }
                throw null;
            }
            case 5: {
                // No parity test guards this read, so sessionId is returned whatever the counters
                // hold. Both counters still advance, by 47 and then by 87.
                int next = branchSeed + 47;
                int mod = next % 128;
                branchState = mod;
                String value = sessionId;
                branchSeed = (mod + 87) % 128;
                return value;
            }
            case 6: {
                osVersion = readArgument(arguments, 0, String.class);
                int next = branchState + 85;
                branchSeed = next % 128;
                if (next % 2 != 0) {
                    break;
                }
                throw null;
            }
            case 7: {
                int next = branchState + 7;
                branchSeed = next % 128;
                if (next % 2 != 0) {
                    return osVersion;
                }
                throw null;
            }
            case 8: {
                timeZone = readArgument(arguments, 0, String.class);
                int next = branchState + 63;
                int mod = next % 128;
                branchSeed = mod;
                // Worked example: with branchState 0, next is 63, which is odd, so branchSeed
                // becomes 63. Then 63 + 83 = 146, so branchState becomes 18 before the store
                // returns null.
                if (next % 2 != 0) {
                    mod += 83;
                    branchState = mod % 128;
                    break;
                }
                throw null;
            }
            case 9: {
                int next = branchSeed + 41;
                branchState = next % 128;
                String value = timeZone;
                if (next % 2 != 0) {
                    int fail = 24 / 0;
                }
                return value;
            }
            case 10: {
                networkType = readArgument(arguments, 0, String.class);
                // This store has no parity test. It writes networkType and advances branchState by
                // 83 and branchSeed by a further 111, both modulo 128.
                int next = branchSeed + 83;
                int mod = next % 128;
                branchState = mod;
                branchSeed = (mod + 111) % 128;
                break;
            }
            case 11: {
                int next = branchSeed + 55;
                branchState = next % 128;
                String value = networkType;
                if (next % 2 != 0) {
                    int fail = 7 / 0;
                }
                return value;
            }
            case 12: {
                appVersion = readArgument(arguments, 0, String.class);
                int next = branchSeed + 13;
                branchState = next % 128;
                if (next % 2 == 0) {
                    break;
                }
                throw null;
            }
            case 13: {
                // appVersion is returned without a parity test. branchSeed ends at (branchSeed +
                // 66) mod 128, because the sum is reduced into branchState first and then advanced
                // by 33.
                int next = branchSeed + 33;
                int mod = next % 128;
                branchState = mod;
                String value = appVersion;
                branchSeed = (mod + 33) % 128;
                return value;
            }
            case 14: {
                manufacturer = readArgument(arguments, 0, String.class);
                // Two chained updates happen here: branchSeed receives (branchState + 87) mod 128,
                // then branchState receives that value plus 45, reduced again, and only the parity
                // of the second sum is tested.
                int next = branchState + 87;
                int mod = next % 128;
                branchSeed = mod;
                int after = mod + 45;
                branchState = after % 128;
                if (after % 2 == 0) {
                    break;
                }
                int fail = 84 / 0;
                break;
            }
            case 15: {
                // manufacturer is read into a local first, and two parity tests follow, one on
                // branchSeed + 19 and one on that sum's residue plus 109.
                int next = branchSeed + 19;
                int mod = next % 128;
                branchState = mod;
                String value = manufacturer;
                if (next % 2 != 0) {
                    int fail = 73 / 0;
                }
                mod += 109;
                branchSeed = mod % 128;
                if (mod % 2 == 0) {
                    int fail = 25 / 0;
                }
                return value;
            }
            case 16: {
                userId = readArgument(arguments, 0, String.class);
                // branchState is read once into state, so both updates of branchSeed start from
                // the same snapshot, and the later one, state + 3, is the value kept.
                int state = branchState;
                branchSeed = (state + 107) % 128;
                int next = state + 3;
                branchSeed = next % 128;
                if (next % 2 == 0) {
                    int fail = 66 / 0;
                }
                break;
            }
            case 17: {
                int seed = branchSeed;
                branchState = (seed + 25) % 128;
                String value = userId;
                // The return depends on the parity of branchSeed + 59 taken from the snapshot in
                // seed, not on the intermediate write just above.
                int next = seed + 59;
                branchState = next % 128;
                if (next % 2 == 0) {
                    return value;
                }
                throw null;
            }
            case 18: {
                screenSize = readArgument(arguments, 0, String.class);
                int next = branchState + 91;
                branchSeed = next % 128;
                if (next % 2 != 0) {
                    break;
                }
                throw null;
            }
            case 19: {
                // Both writes to branchState start from the same seed, so the result is (seed +
                // 53) mod 128, and screenSize is returned unconditionally.
                int seed = branchSeed;
                branchState = (seed + 101) % 128;
                String value = screenSize;
                branchState = (seed + 53) % 128;
                return value;
            }
            case 20: {
                locale = readArgument(arguments, 0, String.class);
                // locale has already been replaced when the parity of branchState + 3 is tested.
                // After the test, branchSeed's residue plus 81 goes back into branchState.
                int next = branchState + 3;
                int mod = next % 128;
                branchSeed = mod;
                if (next % 2 == 0) {
                    int fail = 9 / 0;
                }
                mod += 81;
                branchState = mod % 128;
                break;
            }
            case 21: {
                // locale is returned without a parity test. Worked example: with branchSeed 1,
                // next is 60, branchState becomes 60, and branchSeed becomes (60 + 91) mod 128 =
                // 23.
                int next = branchSeed + 59;
                int mod = next % 128;
                branchState = mod;
                String value = locale;
                branchSeed = (mod + 91) % 128;
                return value;
            }
            case 22: {
                model = readArgument(arguments, 0, String.class);
                int seed = branchSeed;
                // As in case 19, the second write from seed replaces the first, and the parity of
                // seed + 73 decides the path after model is stored.
                branchState = (seed + 11) % 128;
                int next = seed + 73;
                branchState = next % 128;
                if (next % 2 == 0) {
                    break;
                }
                int fail = 89 / 0;
                break;
            }
            case 23: {
                // Worked example: with branchState 0, next is 119, which is odd, so model is
                // returned and branchSeed becomes 119.
                int next = branchState + 119;
                branchSeed = next % 128;
                if (next % 2 != 0) {
                    return model;
                }
                throw null;
            }
            case 24: {
                // This is the only id that returns something other than a String. It builds a
                // fresh JSONObject from the current field values.
                return toJson();
            }
            default:
                break;
        }

        // Reached by every store id, by commandId -1, and by any id with no case, so callers get
        // null for all of these.
        return null;
    }

    // XORs a run of encodedChars starting at offset with a position-dependent mask and the base char
    public static String decodeString(char base, int offset, int length) {
        // DecodeState.position is a shared static index, so the lock keeps concurrent callers from
        // advancing each other's loop counter.
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            // The loop starts at -1 and pre-increments, so the first index is 0 and the loop runs
            // exactly length times. A length of 0 yields an empty string.
            DecodeState.position = -1;
            while (++DecodeState.position < length) {
                // The long product mask is XORed with the source character and with base, then
                // cast to char, keeping the low 16 bits. At position 0 the mask is 0, so the
                // result is encodedChars[offset] ^ base.
                chars[DecodeState.position] = (char) (int) (encodedChars[offset + DecodeState.position] ^ DecodeState.position * 287863943189196320L ^ base);
            }
            return new String(chars);
        }
    }

    // Deciphers pairs of ints as 64-bit blocks in a 16-round Feistel network keyed by keySchedule
    public static String decryptString(int[] key, int length) {
        // The loop state lives in IntArrayTools' static fields, so the lock serializes every call
        // that uses them.
        synchronized (IntArrayTools.lock) {
            char[] temp = new char[4];
            // Each input int yields two chars, so the output holds twice as many chars as key has
            // ints. Blocks read key in pairs, so key needs an even length.
            char[] output = new char[key.length << 1];
            // The work is done on a clone, so keySchedule itself is unchanged by the
            // transformations applied with reverse around each block.
            int[] constants = (int[]) keySchedule.clone();
            IntArrayTools.length = 0;
            while (IntArrayTools.length < key.length) {
                int index = IntArrayTools.length;
                int value1 = key[index];
                // Each int is split into unsigned 16-bit halves and rejoined as (high << 16) +
                // low, which restores the original 32 bits in cursor and position.
                temp[0] = (char) (value1 >> 16);
                temp[1] = (char) value1;
                int value2 = key[index + 1];
                temp[2] = (char) (value2 >> 16);
                temp[3] = (char) value2;
                IntArrayTools.cursor = (temp[0] << 16) + temp[1];
                IntArrayTools.position = (temp[2] << 16) + temp[3];
                // The same transformation is applied to the constants before the rounds and again
                // after them, so each block starts from the same arrangement.
                IntArrayTools.reverse(constants);
                // Each of the sixteen rounds XORs cursor with constant i, mixes cursor through
                // mixBlock into position, then swaps the two halves.
                for (int i = 0; i < 16; i++) {
                    IntArrayTools.cursor ^= constants[i];
                    IntArrayTools.position = IntArrayTools.mixBlock(IntArrayTools.cursor) ^ IntArrayTools.position;
                    int swapped = IntArrayTools.cursor;
                    IntArrayTools.cursor = IntArrayTools.position;
                    IntArrayTools.position = swapped;
                }
                // This swap cancels the one made at the end of the last round, so the halves leave
                // in the order the network expects.
                int swapped = IntArrayTools.cursor;
                IntArrayTools.cursor = IntArrayTools.position;
                IntArrayTools.position = swapped;
                // Constants 16 and 17 are the final XOR on the two halves, and they are the last
                // entries this method reads.
                IntArrayTools.position ^= constants[16];
                IntArrayTools.cursor ^= constants[17];
                temp[0] = (char) (IntArrayTools.cursor >>> 16);
                temp[1] = (char) IntArrayTools.cursor;
                temp[2] = (char) (IntArrayTools.position >>> 16);
                temp[3] = (char) IntArrayTools.position;
                IntArrayTools.reverse(constants);
                // The block's chars start at twice its int index. Worked example: the block
                // beginning at key[2] writes output[4] through output[7].
                int readIndex = IntArrayTools.length << 1;
                output[readIndex] = temp[0];
                output[readIndex + 1] = temp[1];
                output[readIndex + 2] = temp[2];
                output[readIndex + 3] = temp[3];
                // The loop advances two ints per block, matching the two ints read at index and
                // index + 1.
                IntArrayTools.length = index + 2;
            }
            // Only the first length chars are kept, so length must not exceed twice key's length.
            return new String(output, 0, length);
        }
    }

    public final JSONObject toJson() {
        // putOpt skips null values, so a field that no command has set is absent from the object
        // rather than stored as null.
        JSONObject obj = new JSONObject();

        try {
            obj.putOpt(JsonKeys.DEVICE_ID, deviceId);
            obj.putOpt(JsonKeys.OS_VERSION, osVersion);
            obj.putOpt(JsonKeys.CARRIER, carrier);
            obj.putOpt(JsonKeys.SESSION_ID, sessionId);
            obj.putOpt(JsonKeys.TIME_ZONE, timeZone);
            obj.putOpt(JsonKeys.NETWORK_TYPE, networkType);
            obj.putOpt(JsonKeys.APP_VERSION, appVersion);
            obj.putOpt(JsonKeys.MANUFACTURER, manufacturer);
            obj.putOpt(JsonKeys.USER_ID, userId);
            obj.putOpt(JsonKeys.SCREEN_SIZE, screenSize);
            obj.putOpt(JsonKeys.LOCALE, locale);
            obj.putOpt(JsonKeys.MODEL, model);
        } catch (JSONException e) {
        }
        // Building the export advances branchState by 53 from branchSeed, the same kind of counter
        // update the command paths make.
        int next = branchSeed + 53;
        branchState = next % 128;

        return obj;
    }
}
