/*
 * Holds the fields of one ad event (title, placement, session id, format, a list of items and a
 * free-form JSON extras object) and exposes them to a caller through a single string-keyed command
 * entry point. invokeCommand first maps the command name to an action index by matching its hash
 * code and then confirming equality against a string built by one of the two static decoders. It
 * then runs that action: a getter, a setter, an item adder, an emptiness test or a builder that
 * serializes every field into a new JSONObject. The static counters are stepped on almost every
 * path, and the decoders keep their loop state in shared static holders guarded by locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as a CommandHandler, so callers reach the fields by command name through invokeCommand.
 * getFormat and addItem are also callable directly and are reused by the dispatch.
 */
public class AdEventData extends BaseCommand implements CommandHandler {

    // Rolling counters stepped on every call; their parity guards the throwing branches.
    public static int counter;
    public static int seed = 1;

    /**
     * Free-form key/value store filled by the extras setter commands (TITLE, PLACEMENT,
     * SESSION_ID, ITEMS keys). The summary command embeds it as one JSON string under EXTRAS only
     * when it holds at least one key.
     */
    public final JSONObject extras = new JSONObject();
    /**
     * Ordered list of item strings. Entries added through addItem are never empty and never
     * repeated; the list getter hands out this same instance rather than a copy.
     */
    public final ArrayList<String> items = new ArrayList<>();
    public String placement;
    public String sessionId;
    /**
     * Set from an integer code through AdFormat.fromValue. It is read back as that integer by
     * command 2 and by the summary.
     */
    public AdFormat format;
    public String title;

    @Override
    public final Object invokeCommand(String method, List<Object> args, EventListener listener) {
        // The hash only narrows the candidates; each case still calls equals on the built name, so
        // a different string that shares the hash falls to -1 instead of running an action.
        int hashCode = method.hashCode();
        // Starting value of the action index. Every matched case overwrites it, and -1 means "no
        // action".
        int command = 12;
        int flag = 0;
        int sentinel = 6;
        int setFlag = 1;
        // Resolve the command name to an action index.
        switch (hashCode) {
            case -2118395364: {
                int offset = TextUtils.indexOf("", '0') + 723261315;
                if (method.equals(decodeString((char) (TextUtils.indexOf("", "", 0, 0) + 34493), offset, "",
                        "").intern())) {
                    command = 0;
                    break;
                }
                command = -1;
                break;
            }
            case -1836320845: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int offset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                if (method.equals(decodeString((char) KeyEvent.keyCodeFromString(""), offset, "",
                        "").intern())) {
                    int step = seed + 49;
                    counter = step % 128;
                    int parity = step % 2;
                    command = 9;
                    break;
                }
                command = -1;
                break;
            }
            case -1700761801:
                if (method.equals(decodeStringShifted(ImageFormat.getBitsPerPixel(0) + 103,
                        "", false, Color.rgb(0, 0, 0) + 16777219,
                        10 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    command = 4;
                    break;
                }
                command = -1;
                break;
            case -1409157227: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 889745044;
                if (method.equals(decodeString((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 37668), offset,
                        "",
                        "").intern())) {
                    command = 8;
                    break;
                }
                command = -1;
                break;
            }
            case -1296571754: {
                float length = PointF.length(0.0F, 0.0F);
                if (method.equals(decodeStringShifted((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 103,
                        "",
                        true, TextUtils.indexOf("", '0', 0) + 16, View.combineMeasuredStates(0, 0) + 17).intern())) {
                    int step = seed + 93;
                    counter = step % 128;
                    command = step % 2 != 0 ? 102 : 16;
                    break;
                }
                command = -1;
                break;
            }
            case -1247838300:
                if (method.equals(decodeStringShifted(android.os.Process.getGidForName("") + 105,
                        "",
                        true, TextUtils.lastIndexOf("", '0') + 13, 23 - (ViewConfiguration.getKeyRepeatDelay() >> 16))
                        .intern())) {
                    command = 19;
                    break;
                }
                command = -1;
                break;
            case -1207642840: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (method.equals(decodeStringShifted((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 102,
                        "", false,
                        ExpandableListView.getPackedPositionType(0L) + 7,
                        15 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
                    command = 1;
                    break;
                }
                command = -1;
                break;
            }
            case -1091371232: {
                float maxVolume = AudioTrack.getMaxVolume();
                if ((method.equals(decodeStringShifted(104 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        "", true,
                        1 - TextUtils.indexOf("", "", 0, 0), 13 - Color.red(0)).intern()) ? 0 : 59) != 59) {
                    command = 10;
                    break;
                }
                command = -1;
                break;
            }
            case -869156349: {
                int size = View.MeasureSpec.getSize(0);
                float maxVolume = AudioTrack.getMaxVolume();
                if (method.equals(decodeString((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), size,
                        "", "").intern())) {
                    int step = seed + 1;
                    counter = step % 128;
                    int parity = step % 2;
                    command = 21;
                    break;
                }
                command = -1;
                break;
            }
            case -772930430:
                if (method.equals(decodeStringShifted((ViewConfiguration.getTapTimeout() >> 16) + 103,
                        "",
                        false, 15 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        18 - ImageFormat.getBitsPerPixel(0)).intern())) {
                    command = 3;
                    break;
                }
                command = -1;
                break;
            case -407028174: {
                float complexToFloat = TypedValue.complexToFloat(0);
                int offset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                if ((!method.equals(decodeString((char) (android.os.Process.getGidForName("") + 50730), offset,
                        "",
                        "").intern()) ? 34 : sentinel) != 34) {
                    command = 13;
                    break;
                }
                command = -1;
                break;
            }
            case -356418934: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int offset = 2006648893 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                if (method.equals(decodeString((char) (30519 - ExpandableListView.getPackedPositionChild(0L)), offset,
                        "",
                        "").intern())) {
                    command = 15;
                    break;
                }
                command = -1;
                break;
            }
            case -140869031: {
                int blue = Color.blue(0);
                if (!method.equals(decodeString((char) (1273 - TextUtils.indexOf("", '0', 0)), blue, "",
                        "").intern())) {
                    command = -1;
                    break;
                }
                int step = counter + 51;
                seed = step % 128;
                int parity = step % 2;
                command = 17;
                break;
            }
            case 205499235: {
                int offset = 102 - ImageFormat.getBitsPerPixel(0);
                int shift = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                if (method.equals(decodeStringShifted(offset,
                        "",
                        false, shift, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21).intern())) {
                    int step = counter + 101;
                    seed = step % 128;
                    if ((step % 2 == 0 ? 17 : 49) != 49) {
                        command = 22;
                    }
                    break;
                }
                command = -1;
                break;
            }
            case 236043435: {
                int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 103;
                int shift = (android.os.Process.myTid() >> 22) + 1;
                float length = PointF.length(0.0F, 0.0F);
                if (method.equals(decodeStringShifted(offset, "", true, shift,
                        10 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern())) {
                    command = 5;
                    break;
                }
                command = -1;
                break;
            }
            case 770797430:
                if (method.equals(decodeStringShifted(TextUtils.indexOf("", "") + 103,
                        "",
                        false, (android.os.Process.myPid() >> 22) + 15, 19 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                    int step = counter + 55;
                    seed = step % 128;
                    if (step % 2 == 0) {
                        command = 5;
                        break;
                    }
                    command = 2;
                    break;
                }
                command = -1;
                break;
            case 779164621:
                if (!method.equals(decodeStringShifted(104 - Color.red(0),
                        "", true,
                        6 - ImageFormat.getBitsPerPixel(0), 18 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                    command = -1;
                    break;
                }
                command = 18;
                break;
            case 1308044955: {
                int offset = Color.green(0) - 516461133;
                if ((method.equals(decodeString((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), offset, "",
                        "").intern()) ? 79 : 22) != 22) {
                    command = 7;
                    break;
                }
                command = -1;
                break;
            }
            case 1396624783: {
                int offset = 2121723626 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                if (method.equals(decodeString((char) (ViewConfiguration.getTouchSlop() >> 8), offset, "",
                        "").intern())) {
                    command = 6;
                    break;
                }
                command = -1;
                break;
            }
            case 1924460979: {
                float length = PointF.length(0.0F, 0.0F);
                int offset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 597616703;
                if (!method.equals(decodeString((char) (AndroidCharacter.getMirror('0') + 18789), offset, "",
                        "").intern())) {
                    command = -1;
                    break;
                }
                command = 20;
                int step = counter + 41;
                seed = step % 128;
                int parity = step % 2;
                break;
            }
            case 1964255575:
                if (method.equals(decodeStringShifted(103 - KeyEvent.getDeadChar(0, 0),
                        "",
                        true, 4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        21 - View.MeasureSpec.getMode(0)).intern())) {
                    command = 11;
                    break;
                }
                command = -1;
                break;
            case 2056496294:
                if (method.equals(decodeStringShifted(TextUtils.indexOf("", "", 0, 0) + 104,
                        "", true,
                        3 - ImageFormat.getBitsPerPixel(0), Color.green(0) + 16).intern())) {
                    command = 14;
                    break;
                }
                command = -1;
                break;
            // An unknown hash selects -1, which lands in the default branch of the second switch,
            // so the call returns null without touching any field.
            default:
                command = -1;
                break;
        }
        // Returned by command 2 when no format has been set, so the caller receives a null Integer
        // rather than a code.
        Integer noValue = null;
        JSONException error;
        // Runs the chosen action. Getters return their value directly; setters break out and the
        // method ends by returning null.
        switch (command) {
            // Returns the title field as stored, which may be null. The counter arithmetic around
            // it does not change the value returned.
            case 0: {
                int current = counter;
                int step = current + 119;
                seed = step % 128;
                int parity = step % 2;
                String title = this.title;
                int nextStep = current + 103;
                seed = nextStep % 128;
                int nextParity = nextStep % 2;
                return title;
            }
            case 1: {
                // The new title is the argument at index 0, fetched through
                // BaseCommand.getArgument as a String; a null argument clears the title.
                String value = BaseCommand.getArgument(args, 0, String.class);
                int step = seed + 89;
                int current = counter = step % 128;
                int parity = step % 2;
                this.title = value;
                int nextStep = current + 11;
                seed = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : flag) != 0) {
                    break;
                }
                throw null;
            }
            case 2:
                // getFormat is called twice, once for the null test and once to read the code, so
                // both calls step the counters.
                return getFormat() != null ? Integer.valueOf(getFormat().getValue()) : noValue;
            case 3: {
                // The argument at index 0 is read as an Integer, unboxed, and converted to an
                // AdFormat before it replaces the current format.
                AdFormat adFormat = AdFormat.fromValue(BaseCommand.getArgument(args, 0, Integer.class).intValue());
                int current = counter;
                int step = current + 73;
                seed = step % 128;
                int parity = step % 2;
                this.format = adFormat;
                int nextStep = current + 57;
                seed = nextStep % 128;
                int nextParity = nextStep % 2;
                break;
            }
            // Both parity branches read the same placement field, so the value returned does not
            // depend on the counter.
            case 4: {
                int current = counter;
                int step = current + 3;
                seed = step % 128;
                String placement;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    placement = this.placement;
                    int unused = 25 / 0;
                } else {
                    placement = this.placement;
                }
                current += 125;
                seed = current % 128;
                if ((current % 2 == 0 ? 52 : 56) != 56) {
                    int unused = 25 / 0;
                }
                return placement;
            }
            case 5: {
                // Stores the argument at index 0 as the placement; no emptiness check is made
                // here, unlike addItem.
                String value = BaseCommand.getArgument(args, 0, String.class);
                int current = seed;
                int step = current + 33;
                counter = step % 128;
                int parity = step % 2;
                this.placement = value;
                int nextStep = current + 47;
                counter = nextStep % 128;
                int nextParity = nextStep % 2;
                break;
            }
            case 6: {
                // Returns sessionId unchanged; the surrounding arithmetic only advances the
                // counters.
                int step = seed + 79;
                counter = step % 128;
                if ((step % 2 != 0 ? 1 : flag) != 1) {
                    return sessionId;
                }
                throw null;
            }
            case 7: {
                // Overwrites sessionId with the argument at index 0, which may be null.
                String value = BaseCommand.getArgument(args, 0, String.class);
                int step = seed + 97;
                int current = counter = step % 128;
                int parity = step % 2;
                sessionId = value;
                int nextStep = current + 63;
                seed = nextStep % 128;
                int nextParity = nextStep % 2;
                break;
            }
            case 8: {
                int step = seed + 107;
                counter = step % 128;
                int odd = step % 2 == 0 ? 0 : setFlag;
                // The live items list is returned, so a caller that changes it changes this
                // object's items and bypasses addItem's empty and duplicate checks.
                ArrayList<String> itemList = this.items;
                if (odd != 0) {
                    int unused = 42 / 0;
                }
                return itemList;
            }
            case 9:
                // Adds a single item through addItem, so an empty or null string or one already
                // present leaves the list unchanged.
                addItem(BaseCommand.getArgument(args, 0, String.class));
                break;
            case 10: {
                // Each element of the list argument is cast to String and passed to addItem in
                // order. For example, ["a", "", "a", "b"] leaves items as [a, b] when it started
                // empty.
                List values = BaseCommand.getArgument(args, 0, List.class);
                int step = counter + 101;
                seed = step % 128;
                int parity = step % 2;
                Iterator iterator = values.iterator();
                int nextStep = seed + 49;
                counter = nextStep % 128;
                int nextParity = nextStep % 2;
                while (iterator.hasNext()) {
                    addItem((String) iterator.next());
                }
                int lastStep = counter + 35;
                seed = lastStep % 128;
                int lastParity = lastStep % 2;
                break;
            }
            // Reads TITLE from extras with optString, which yields an empty string rather than
            // null when the key is missing; this is separate from the title field.
            case 11: {
                int step = seed + 37;
                counter = step % 128;
                if ((step % 2 != 0 ? 64 : 32) == 32) {
                    return this.extras.optString(EventKeys.TITLE);
                }
                this.extras.optString(EventKeys.TITLE);
                throw null;
            }
            case 12: {
                // Writes the argument under TITLE in extras. If put raises JSONException, the
                // exception is caught and the call returns null like any setter.
                String value = BaseCommand.getArgument(args, 0, String.class);
                int step = counter + 55;
                seed = step % 128;
                int parity = step % 2;
                try {
                    if ((parity == 0 ? 0 : 1) == 1) {
                        this.extras.put(EventKeys.TITLE, value);
                        break;
                    }
                    this.extras.put(EventKeys.TITLE, value);
                } catch (JSONException exception) {
                    error = exception;
                    break;
                }
                int unused = 13 / 0;
                break;
            }
            // Reads PLACEMENT from the extras object, not the placement field; a missing key gives
            // an empty string.
            case 13: {
                int step = seed + 83;
                counter = step % 128;
                int parity = step % 2;
                String value = this.extras.optString(EventKeys.PLACEMENT);
                int nextStep = seed + 79;
                counter = nextStep % 128;
                if ((nextStep % 2 != 0 ? 99 : 27) == 27) {
                    return value;
                }
                throw null;
            }
            case 14: {
                // Stores the argument under PLACEMENT in extras. A JSONException from put ends the
                // action with a null result.
                String value = BaseCommand.getArgument(args, 0, String.class);
                int step = counter + 29;
                seed = step % 128;
                int parity = step % 2;
                try {
                    if ((parity == 0 ? 0 : setFlag) != 0) {
                        this.extras.put(EventKeys.PLACEMENT, value);
                    } else {
                        this.extras.put(EventKeys.PLACEMENT, value);
                        int unused = 82 / 0;
                    }
                } catch (JSONException exception) {
                    error = exception;
                    break;
                }
                int nextStep = counter + 31;
                seed = nextStep % 128;
                if ((nextStep % 2 == 0 ? 3 : 22) == 22) {
                    break;
                }
                throw null;
            }
            // Returns the SESSION_ID entry of extras as a string, or an empty string when it is
            // absent.
            case 15: {
                int step = seed + 87;
                counter = step % 128;
                int parity = step % 2;
                String value = this.extras.optString(EventKeys.SESSION_ID);
                int nextStep = counter + 77;
                seed = nextStep % 128;
                int nextParity = nextStep % 2;
                return value;
            }
            case 16: {
                // Puts the argument under SESSION_ID in extras. This is independent of the
                // sessionId field that command 7 sets.
                String value = BaseCommand.getArgument(args, 0, String.class);
                int step = seed + 119;
                counter = step % 128;
                int parity = step % 2;
                try {
                    this.extras.put(EventKeys.SESSION_ID, value);
                } catch (JSONException exception) {
                    error = exception;
                    break;
                }
                int nextStep = seed + 103;
                counter = nextStep % 128;
                if ((nextStep % 2 == 0 ? 1 : flag) != 0) {
                    break;
                }
                throw null;
            }
            // Returns the ITEMS entry of extras as a string. It is distinct from the items list,
            // which the summary serializes as a JSON array instead.
            case 17: {
                int step = seed + 99;
                counter = step % 128;
                int even = step % 2 != 0 ? 0 : setFlag;
                String value = this.extras.optString(EventKeys.ITEMS);
                if (even == 0) {
                    int unused = 15 / 0;
                }
                return value;
            }
            case 18: {
                // Stores the argument under ITEMS in extras as a plain string. A JSONException
                // from put ends the action with a null result.
                String value = BaseCommand.getArgument(args, 0, String.class);
                int step = seed + 39;
                counter = step % 128;
                int parity = step % 2;
                try {
                    this.extras.put(EventKeys.ITEMS, value);
                } catch (JSONException exception) {
                    error = exception;
                    break;
                }
                int nextStep = seed + 91;
                counter = nextStep % 128;
                if ((nextStep % 2 != 0 ? 1 : flag) != 1) {
                    break;
                }
                throw null;
            }
            // Hands out the live extras object itself, so the caller's changes affect later reads
            // and the summary.
            case 19: {
                int step = counter + 37;
                int current = seed = step % 128;
                int parity = step % 2;
                JSONObject extrasObject = this.extras;
                int nextStep = current + 113;
                counter = nextStep % 128;
                if ((nextStep % 2 != 0 ? 11 : 71) != 11) {
                    return extrasObject;
                }
                throw null;
            }
            // Reports whether the event carries any content, returned as a Boolean.
            case 20: {
                // Yields true as soon as one source is present, checked in order: title,
                // placement, sessionId (each non-empty), then a non-empty items list. Example:
                // title "", placement "p" gives true at once. All empty with items [] gives false,
                // and with items [x] gives true.
                if (TextUtils.isEmpty(this.title) && TextUtils.isEmpty(this.placement)) {
                    int step = counter + 5;
                    seed = step % 128;
                    int parity = step % 2;
                    if (TextUtils.isEmpty(sessionId)) {
                        int nextStep = counter + 71;
                        seed = nextStep % 128;
                        int nextParity = nextStep % 2;
                        if ((this.items.size() > 0 ? 1 : 0) == 1) {
                            flag = 1;
                        }
                    } else {
                        flag = 1;
                    }
                } else {
                    flag = 1;
                }
                return flag != 0;
            }
            // Builds a fresh JSONObject on every call, so repeated calls never share state with
            // each other or with extras.
            case 21: {
                JSONObject jSONObject = new JSONObject();
                try {
                    String str = this.title;
                    // putOpt skips a null value, so a field that was never set simply has no key
                    // in the result.
                    jSONObject.putOpt(EventKeys.TITLE, str);
                    // The format code is written only when both title and format are non-null. For
                    // example, with format set but title null, the result has no FORMAT key.
                    if ((str != null ? 91 : flag) == 91 && (this.format != null ? 57 : 29) == 57) {
                        jSONObject.putOpt(EventKeys.FORMAT, this.format.getValue());
                    }
                    jSONObject.putOpt(EventKeys.PLACEMENT, this.placement);
                    jSONObject.putOpt(EventKeys.SESSION_ID, sessionId);
                    // Items are added as a JSON array only when the list is non-empty. For
                    // example, items [a, b] becomes ITEMS: ["a","b"], and an empty list leaves the
                    // key out.
                    if (this.items.size() > 0) {
                        jSONObject.putOpt(EventKeys.ITEMS, new JSONArray(this.items));
                        int step = counter + 45;
                        seed = step % 128;
                        int parity = step % 2;
                    }
                } catch (JSONException exception) {
                    error = exception;
                    return jSONObject;
                }
                // An empty extras object adds nothing, so EXTRAS appears only when at least one
                // extras key has been set.
                if (this.extras.length() <= 0) {
                    return jSONObject;
                }
                int step = seed + 61;
                counter = step % 128;
                int parity = step % 2;
                try {
                    // Extras is stored as its serialized text, not as a nested object, so readers
                    // must parse the string to reach its keys.
                    jSONObject.putOpt(EventKeys.EXTRAS, this.extras.toString());
                } catch (JSONException exception) {
                    error = exception;
                }
                return jSONObject;
            }
            default:
                break;
        }
        // Reached by every setter, by the adders and by unmatched commands, so those calls all
        // return null.
        return null;
    }

    /**
     * Returns the current format, or null when unset. Command 2 builds on this method and converts
     * the result to its integer code.
     */
    public final AdFormat getFormat() {
        int current = counter;
        int step = current + 109;
        seed = step % 128;
        int parity = step % 2;
        AdFormat adFormat = this.format;
        int nextStep = current + 67;
        seed = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) == 1) {
            return adFormat;
        }
        throw null;
    }

    /**
     * Appends one item while keeping the list free of empty strings and duplicates; insertion
     * order is preserved.
     */
    public final void addItem(String item) {
        int step = seed + 93;
        counter = step % 128;
        int parity = step % 2;
        // TextUtils.isEmpty treats null and "" alike, so both are rejected. contains compares by
        // equals, so "a" is rejected when "a" is already present.
        if (!TextUtils.isEmpty(item) && !items.contains(item)) {
            int nextStep = seed + 63;
            counter = nextStep % 128;
            int nextParity = nextStep % 2;
            items.add(item);
        }
    }

    // Decodes an obfuscated string literal.
    public static String decodeString(char c, int i, String str, String str2) {
        // Turns str2 into an equally long output by XORing each of its characters with a running
        // keystream. That keystream comes from two four-slot state arrays seeded from str and from
        // c and i.
        char[] charArray = str2.toCharArray();
        char[] charArray3 = "".toCharArray();
        char[] charArray2 = str.toCharArray();
        // The loop index and last produced character live in static fields of SharedDecoderState.
        // The lock keeps concurrent decodes from overwriting each other's position.
        synchronized (SharedDecoderState.lock) {
            char[] cArr2 = (char[]) charArray2.clone();
            char[] cArr3 = (char[]) charArray3.clone();
            cArr2[0] = (char) (c ^ cArr2[0]);
            cArr3[2] += (char) i;
            int length = charArray.length;
            char[] cArr4 = new char[length];
            SharedDecoderState.currentIndex = 0;
            while (true) {
                int index = SharedDecoderState.currentIndex;
                if (index >= length) {
                    return new String(cArr4);
                }
                // At position n, slot n%4 of the first array is scaled and added to slot (n+2)%4
                // of the second, reduced mod 65535. Slot (n+3)%4 of both arrays is then replaced,
                // so each step feeds the next.
                int currentIndex = (index + 2) % 4;
                int currentIndex2 = (index + 3) % 4;
                int scaled = cArr2[index % 4] * 32718;
                char stateChar = cArr3[currentIndex];
                char nextChar = (char) ((scaled + stateChar) % 65535);
                SharedDecoderState.currentChar = nextChar;
                cArr3[currentIndex2] = (char) androidx.appcompat.widget.a_2.e(cArr2[currentIndex2], 32718, stateChar, 65535);
                cArr2[currentIndex2] = nextChar;
                int position = SharedDecoderState.currentIndex;
                // Each output character is the keystream value XOR the input character XOR a fixed
                // constant. The same input and seeds therefore always give the same output.
                cArr4[position] = (char) (int) (nextChar ^ charArray[position] ^ 0L ^ 0 ^ 13767);
                SharedDecoderState.currentIndex = position + 1;
            }
        }
    }

    // Decodes an obfuscated string literal by offsetting, rotating and optionally reversing it.
    public static String decodeStringShifted(int i, String str, boolean z, int i3, int abs) {
        // Builds a string of length abs from the first abs characters of str. Each character is
        // shifted by i, then rotated left by i3, then reversed when z is true. str must hold at
        // least abs characters.
        char[] charArray = str.toCharArray();
        // The loop counters are static fields in SharedState, so the whole transform runs under
        // its lock to keep concurrent callers from sharing an index.
        synchronized (SharedState.lock) {
            char[] cArr2 = new char[abs];
            SharedState.sequenceB = 0;
            while (true) {
                int index = SharedState.sequenceB;
                if (index >= abs) {
                    break;
                }
                SharedState.sequenceC = charArray[index];
                // Each character is offset by i. For example, with i = 1, 'a' becomes 'b'.
                cArr2[SharedState.sequenceB] = (char) (SharedState.sequenceC + i);
                int position = SharedState.sequenceB;
                cArr2[position] -= 0;
                SharedState.sequenceB = position + 1;
            }
            // The rotation happens only for positive i3, which must not exceed abs. With abs 5 and
            // i3 2, [a,b,c,d,e] becomes [c,d,e,a,b]: the first two characters move to the end and
            // the rest shift to the front.
            if (i3 > 0) {
                SharedState.sequenceA = i3;
                char[] cArr3 = new char[abs];
                System.arraycopy(cArr2, 0, cArr3, 0, abs);
                int tail = SharedState.sequenceA;
                System.arraycopy(cArr3, 0, cArr2, abs - tail, tail);
                int head = SharedState.sequenceA;
                System.arraycopy(cArr3, head, cArr2, 0, abs - head);
            }
            // Reversal runs after the rotation, so for the example above z = true yields
            // [b,a,e,d,c].
            if (z) {
                char[] cArr4 = new char[abs];
                SharedState.sequenceB = 0;
                while (true) {
                    int index = SharedState.sequenceB;
                    if (index >= abs) {
                        break;
                    }
                    cArr4[index] = cArr2[abs - index - 1];
                    index++;
                    SharedState.sequenceB = index;
                }
                cArr2 = cArr4;
            }
            return new String(cArr2);
        }
    }
}
