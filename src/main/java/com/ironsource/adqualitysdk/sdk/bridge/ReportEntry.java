/*
 * Holds one report entry's title, source, text, numeric value and two flags, and exposes them
 * through a command interface keyed by operation name. invokeCommand first maps the name to an
 * integer command code by switching on its hash and confirming with equals against a decoded name,
 * then a second switch reads an argument from the operand list or returns a field, a built
 * description or the JSON form. Names and message fragments are produced at run time by
 * decodeSquare and decodeXor, which read the static tables and keep their loop state in shared
 * statics under locks. toJson nests the title, value, source and active flag inside an outer
 * object. primaryState and secondaryState are static counters shared by every instance and thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class ReportEntry extends BaseCommand implements CommandHandler {
    /**
     * Static counter that, with secondaryState, is reassigned modulo 128 by most methods here, so
     * after any update it lies in 0..127; writes to it are not guarded by a lock.
     */
    public static int primaryState;
    public static int secondaryState = 1;
    /**
     * Source characters for decodeXor, which reads indices offset through offset+length-1, so each
     * call's slice must lie inside this array.
     */
    public static char[] xorTable = {};
    /**
     * Grid for decodeSquare, read as 6 columns per row: row r and column c select cell r*6+c, so
     * the pair paths need at least 36 entries to stay in bounds.
     */
    public static char[] squareTable = {};
    public String title;
    public boolean enabled;
    public String source;
    /**
     * Starts as an empty string rather than null, so the code-12 description appends nothing here
     * until text is set.
     */
    public String text = "";
    /**
     * -1.0 marks the value as unset: toJson writes it only when it is above -1.0, so -1.0 and
     * anything lower are left out.
     */
    public double value = -1.0;
    public boolean active = false;

    // Decodes a string by substituting character pairs through a 6x6 table.
    public static String decodeSquare(int length, byte shift, String encoded) {
        // The output length comes from length, not from the encoded input, so the input must hold
        // at least length characters.
        char[] input = encoded.toCharArray();
        String decoded;
        // The pair loop keeps its index, characters and cell coordinates in PairCipherState
        // statics, so this lock stops concurrent decodes from overwriting each other's positions.
        synchronized (PairCipherState.LOCK) {
            char[] table = ReportEntry.squareTable;
            char[] output = new char[length];
            // An odd length leaves one trailing character with no partner; it is only shifted, and
            // the loop then covers the even prefix. For length 7, output[6] = input[6] - shift and
            // pairs start at 0, 2 and 4.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < length) {
                    PairCipherState.first = input[PairCipherState.index];
                    PairCipherState.second = input[PairCipherState.index + 1];
                    // Two equal characters would fall in the same cell, so both are only shifted
                    // down by shift instead of being looked up.
                    if (PairCipherState.first == PairCipherState.second) {
                        output[PairCipherState.index] = (char) (PairCipherState.first - shift);
                        output[PairCipherState.index + 1] = (char) (PairCipherState.second - shift);
                    } else {
                        // Each character value is read as a grid position: a character of value 14
                        // gives row 14/6 = 2 and column 14%6 = 2.
                        PairCipherState.firstRow = PairCipherState.first / 6;
                        PairCipherState.firstColumn = PairCipherState.first % 6;
                        PairCipherState.secondRow = PairCipherState.second / 6;
                        PairCipherState.secondColumn = PairCipherState.second % 6;
                        // Same column: both rows go through CipherMath.Cyclic.rotate, the columns
                        // stay, and the new cells are looked up in the table.
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = CipherMath.Cyclic.rotate(PairCipherState.firstRow, 6, 1, 6);
                            PairCipherState.secondRow = CipherMath.Cyclic.rotate(PairCipherState.secondRow, 6, 1, 6);
                            int firstCell = PairCipherState.firstRow * 6 + PairCipherState.firstColumn;
                            int secondCell = PairCipherState.secondRow * 6 + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            output[position] = table[firstCell];
                            output[position + 1] = table[secondCell];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = CipherMath.Cyclic.rotate(PairCipherState.firstColumn, 6, 1, 6);
                            PairCipherState.secondColumn = CipherMath.Cyclic.rotate(PairCipherState.secondColumn, 6, 1, 6);
                            int firstCell = PairCipherState.firstRow * 6 + PairCipherState.firstColumn;
                            int secondCell = PairCipherState.secondRow * 6 + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            output[position] = table[firstCell];
                            output[position + 1] = table[secondCell];
                        } else {
                            int firstCell = PairCipherState.firstRow * 6 + PairCipherState.secondColumn;
                            int secondCell = PairCipherState.secondRow * 6 + PairCipherState.firstColumn;
                            int position = PairCipherState.index;
                            output[position] = table[firstCell];
                            output[position + 1] = table[secondCell];
                        }
                    }
                    // Moves past both characters of the pair just written.
                    PairCipherState.index += 2;
                }
            }
            decoded = new String(output);
        }
        return decoded;
    }

    /**
     * The first switch turns operativeOperation into a command code, giving -1 when the hash or
     * the equals check fails; the second switch runs that code. Codes 0, 2, 4, 6, 8 and 10 read
     * operand 0 through BaseCommand.readArg, getter codes return a field, 12 builds a description,
     * 13 returns toJson(), and -1 returns null. executionListener is not used.
     */
    @Override
    public final Object invokeCommand(String operativeOperation,
                                      List<Object> operands, EventListener2 executionListener) {
        int entryState = primaryState + 93;
        secondaryState = entryState % 128;
        int command;
        // Comparing the hash first keeps the string decoding off the path for names that cannot
        // match; the equals call then rules out a different name that shares the hash.
        switch (operativeOperation.hashCode()) {
            case -2010356102:
                if (operativeOperation.equals(decodeSquare((ViewConfiguration.getJumpTapTimeout() >> 16) + 21,
                        (byte) (75 - View.combineMeasuredStates(0, 0)), "").intern())) {
                    command = 12;
                    break;
                }
                command = -1;
                break;
            case -1679773410:
                if (operativeOperation.equals(decodeSquare(14 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (byte) (ExpandableListView.getPackedPositionType(0L) + 59), "").intern())) {
                    int next = primaryState + 1;
                    secondaryState = next % 128;
                    command = next % 2 == 0 ? 31 : 8;
                    break;
                }
                command = -1;
                break;
            case -1457409854: {
                float minVolume = AudioTrack.getMinVolume();
                int offset = 27 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                if (operativeOperation.equals(decodeXor((char) (TextUtils.indexOf("", '0', 0, 0) + 14318), offset,
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 16).intern())) {
                    command = 1;
                    break;
                }
                command = -1;
                break;
            }
            case -1033133001: {
                int offset = (byte) KeyEvent.getModifierMetaStateMask() + 44;
                if (operativeOperation.equals(decodeXor((char) (ViewConfiguration.getPressedStateDuration() >> 16), offset,
                        12 - TextUtils.getTrimmedLength("")).intern())) {
                    command = 4;
                    break;
                }
                command = -1;
                break;
            }
            case -869156349: {
                long threadTime = SystemClock.currentThreadTimeMillis();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (operativeOperation.equals(decodeSquare(7 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        (byte) (31 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), "").intern())) {
                    int next = primaryState + 41;
                    secondaryState = next % 128;
                    command = 13;
                    break;
                }
                command = -1;
                break;
            }
            case -303276684:
                if (operativeOperation.equals(decodeSquare(View.MeasureSpec.makeMeasureSpec(0, 0) + 22,
                        (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 100), "").intern())) {
                    int next = secondaryState + 79;
                    primaryState = next % 128;
                    command = next % 2 != 0 ? 4 : 3;
                    break;
                }
                command = -1;
                break;
            case 91962794:
                if (!operativeOperation.equals(decodeSquare(TextUtils.indexOf("", '0', 0, 0) + 15,
                        (byte) (-16777200 - Color.rgb(0, 0, 0)), "").intern())) {
                    command = -1;
                    break;
                }
                primaryState = (secondaryState + 11) % 128;
                command = 9;
                break;
            case 701278346: {
                int offset = ExpandableListView.getPackedPositionGroup(0L) + 55;
                if (operativeOperation.equals(decodeXor((char) (ExpandableListView.getPackedPositionGroup(0L) + 17814), offset,
                        View.getDefaultSize(0, 0) + 17).intern())) {
                    command = 6;
                    break;
                }
                command = -1;
                break;
            }
            case 1006114614: {
                int offset = 11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                if (operativeOperation.equals(decodeXor((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), offset,
                        ExpandableListView.getPackedPositionChild(0L) + 17).intern())) {
                    secondaryState = (primaryState + 69) % 128;
                    command = 0;
                    break;
                }
                command = -1;
                break;
            }
            case 1009851624:
                if (!operativeOperation.equals(decodeSquare(22 - TextUtils.getTrimmedLength(""),
                        (byte) (103 - TextUtils.indexOf("", '0')), "").intern())) {
                    command = -1;
                    break;
                }
                command = 2;
                break;
            case 1314266045: {
                int offset = View.resolveSizeAndState(0, 0, 0) + 72;
                if (operativeOperation.equals(decodeXor((char) (-1 - TextUtils.lastIndexOf("", '0')), offset,
                        TextUtils.indexOf("", "") + 11).intern())) {
                    command = 10;
                    break;
                }
                command = -1;
                break;
            }
            case 1402845873:
                if (operativeOperation.equals(decodeSquare((KeyEvent.getMaxKeyCode() >> 16) + 11,
                        (byte) (Color.green(0) + 34), "").intern())) {
                    command = 11;
                    break;
                }
                command = -1;
                break;
            case 1641431166:
                if (!operativeOperation.equals(decodeSquare(17 - KeyEvent.keyCodeFromString(""),
                        (byte) (78 - (ViewConfiguration.getTouchSlop() >> 8)), "").intern())) {
                    command = -1;
                    break;
                }
                command = 7;
                break;
            case 1712841667:
                if (!operativeOperation.equals(decodeSquare(AndroidCharacter.getMirror('0') - 36,
                        (byte) (AndroidCharacter.getMirror('0') + 22), "").intern())) {
                    command = -1;
                    break;
                }
                command = 5;
                break;
            default:
                command = -1;
                break;
        }
        switch (command) {
            // Stores operand 0, read as a String, as the title that toJson writes.
            case 0:
                setTitle(BaseCommand.readArg(operands, 0, String.class));
                break;
            case 1: {
                int next = secondaryState + 57;
                primaryState = next % 128;
                if (next % 2 == 0) {
                    return this.title;
                }
                throw null;
            }
            case 2: {
                // Operand 0 becomes the text that code 12 places between its decoded prefix and
                // separator.
                String newText = BaseCommand.readArg(operands, 0, String.class);
                int next = secondaryState + 83;
                int reduced = next % 128;
                primaryState = reduced;
                this.text = newText;
                if (next % 2 == 0) {
                    reduced += 107;
                    secondaryState = reduced % 128;
                    break;
                }
                throw null;
            }
            case 3: {
                int next = secondaryState + 63;
                int reduced = primaryState = next % 128;
                String result = this.text;
                int after = reduced + 113;
                secondaryState = after % 128;
                if (after % 2 == 0) {
                    int fault = 91 / 0;
                }
                return result;
            }
            case 4:
                // setValue unboxes the Double, so a null operand throws NullPointerException
                // before the field changes.
                setValue(BaseCommand.readArg(operands, 0, Double.class));
                break;
            case 5: {
                int next = secondaryState + 7;
                primaryState = next % 128;
                if (next % 2 == 0) {
                    Double boxed = value;
                    int after = secondaryState + 119;
                    primaryState = after % 128;
                    if (after % 2 != 0) {
                        int fault = 44 / 0;
                    }
                    return boxed;
                }
                throw null;
            }
            case 6: {
                // booleanValue unboxes the operand, so a null result from readArg throws
                // NullPointerException here and enabled is left unchanged.
                boolean flag = BaseCommand.readArg(operands, 0, Boolean.class).booleanValue();
                int current = primaryState;
                int next = current + 19;
                secondaryState = next % 128;
                this.enabled = flag;
                if (next % 2 != 0) {
                    current += 65;
                    secondaryState = current % 128;
                    break;
                }
                throw null;
            }
            case 7: {
                // Returns the enabled flag, which code 12 also reads to pick its suffix.
                int current = primaryState;
                secondaryState = (current + 5) % 128;
                boolean result = this.enabled;
                secondaryState = (current + 61) % 128;
                return result;
            }
            case 8:
                // Stores operand 0, read as a String, as the source that toJson writes.
                setSource(BaseCommand.readArg(operands, 0, String.class));
                break;
            case 9: {
                int current = primaryState;
                secondaryState = (current + 19) % 128;
                String result = this.source;
                int after = current + 123;
                secondaryState = after % 128;
                if (after % 2 == 0) {
                    int fault = 31 / 0;
                }
                return result;
            }
            case 10:
                // Stores the flag and then falls into case 11, so a set call also returns the
                // value just stored.
                setActive(BaseCommand.readArg(operands, 0, Boolean.class).booleanValue());
                // falls through to return the stored flag
            case 11: {
                int next = primaryState + 43;
                int reduced = secondaryState = next % 128;
                boolean result = this.active;
                primaryState = (reduced + 55) % 128;
                return result;
            }
            case 12: {
                // Builds a description string: a decoded prefix, then the text field, then a
                // decoded separator, then a suffix decoded by one of two calls chosen by the
                // enabled flag.
                int current = primaryState;
                secondaryState = (current + 5) % 128;
                boolean flag = this.enabled;
                secondaryState = (current + 61) % 128;
                String suffix;
                // The enabled branch decodes its suffix with decodeXor and the disabled branch
                // with decodeSquare, so the two states yield different endings.
                if (flag) {
                    int offset = ViewConfiguration.getWindowTouchSlop() >> 8;
                    long firstCpuTime = Process.getElapsedCpuTime();
                    long secondCpuTime = Process.getElapsedCpuTime();
                    suffix = decodeXor((char) ((firstCpuTime < 0L ? -1 : firstCpuTime == 0L ? 0 : 1) - 1), offset,
                            (secondCpuTime < 0L ? -1 : secondCpuTime == 0L ? 0 : 1) + 9).intern();
                } else {
                    int length = 6 - ExpandableListView.getPackedPositionGroup(0L);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    suffix = decodeSquare(length, (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 16),
                            "").intern();
                    primaryState = (secondaryState + 53) % 128;
                }
                // The prefix and text are appended first; the separator and the suffix chosen
                // above follow in the next statement.
                StringBuilder builder = new StringBuilder()
                        .append(decodeSquare(10 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (byte) (36 - (Process.myPid() >> 22)), "").intern())
                        .append(this.text);
                int offset = Drawable.resolveOpacity(0, 0) + 10;
                float maxVolume = AudioTrack.getMaxVolume();
                String description = builder.append(decodeXor((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), offset,
                        1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern()).append(suffix).toString();
                secondaryState = (primaryState + 9) % 128;
                return description;
            }
            case 13:
                // Returns a fresh JSONObject from toJson on each call, so later changes to the
                // fields do not alter objects already returned.
                return toJson();
            default:
                break;
        }
        // Reached by the setter codes after their break and by the default case for -1, so those
        // calls return null.
        return null;
    }

    // Decodes a string by XOR-ing a slice of the table with a position-dependent key.
    public static String decodeXor(char key, int offset, int length) {
        // The loop index lives in XorCipherState under its lock, so concurrent calls run one at a
        // time instead of sharing one index.
        synchronized (XorCipherState.LOCK) {
            char[] output = new char[length];
            XorCipherState.index = 0;
            while (true) {
                int position = XorCipherState.index;
                if (position >= length) {
                    // Returns once every position is filled; a length of 0 returns an empty string
                    // without reading the table.
                    return new String(output);
                }
                // Each output character is the table character at offset+position, XORed with key
                // and with position times a fixed long; the cast keeps only the low 16 bits. At
                // position 0 the product is 0, so output[0] is xorTable[offset] ^ key.
                output[position] = (char) (int) (xorTable[offset + position] ^ position * 1227095400949031380L ^ key);
                position++;
                XorCipherState.index = position;
            }
        }
    }

    /**
     * Sets the source that toJson writes under JsonKeys.SOURCE; code 8 of invokeCommand calls this
     * with operand 0.
     */
    public final void setSource(String source2) {
        int next = primaryState + 111;
        int reduced = secondaryState = next % 128;
        this.source = source2;
        int after = reduced + 123;
        primaryState = after % 128;
        if (after % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * toJson adds the active key only when this flag is true, so false leaves the key out rather
     * than writing false.
     */
    public final void setActive(boolean value2) {
        int next = secondaryState + 75;
        int reduced = primaryState = next % 128;
        this.active = value2;
        int after = reduced + 85;
        secondaryState = after % 128;
        if (after % 2 == 0) {
            int fault = 1 / 0;
        }
    }

    /**
     * Sets the title that toJson puts first into the inner object; code 0 of invokeCommand calls
     * this.
     */
    public final void setTitle(String value2) {
        int next = primaryState + 93;
        secondaryState = next % 128;
        this.title = value2;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Returns an outer object holding the inner entry under JsonKeys.ENTRY, or an empty outer
     * object when the inner one has no keys. org.json put with a null value removes the key, so
     * with title and source null and value unset the result is {}.
     */
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        // A JSONException from any put skips the remaining puts in this block and keeps what was
        // already put.
        try {
            jSONObject2.put(JsonKeys.TITLE, title);
            // Only values above the -1.0 sentinel are written, so 0.0 is written. An infinite
            // value makes put throw JSONException, which skips the source put.
            if (value > -1.0) {
                int next = primaryState + 53;
                secondaryState = next % 128;
                jSONObject2.put(JsonKeys.VALUE, value);
                if (next % 2 == 0) {
                    throw null;
                }
            }
            jSONObject2.put(JsonKeys.SOURCE, source);
        } catch (JSONException e) {
        }
        // An empty inner object means nothing is returned under the entry key; the active flag
        // alone never creates an entry because it is added only after this check.
        if (jSONObject2.length() <= 0) {
            return jSONObject;
        }
        int next = secondaryState + 61;
        primaryState = next % 128;
        if (next % 2 != 0) {
            int fault = 39 / 0;
        }
        // The active key is added only when true and only to an inner object that already has a
        // key.
        if (this.active) {
            try {
                jSONObject2.put(JsonKeys.ACTIVE, true);
            } catch (JSONException e) {
                // If adding the active key fails, the outer object is returned without the entry.
                return jSONObject;
            }
        }
        try {
            // The inner object is nested only now, after all its keys have been put.
            jSONObject.put(JsonKeys.ENTRY, jSONObject2);
        } catch (JSONException e) {
        }
        return jSONObject;
    }

    /**
     * Unboxes value2, so a null argument throws NullPointerException after the first counter
     * update but before the field is written.
     */
    public final void setValue(Double value2) {
        int next = primaryState + 61;
        secondaryState = next % 128;
        this.value = value2.doubleValue();
        int after = secondaryState + 11;
        primaryState = after % 128;
        if (after % 2 == 0) {
            return;
        }
        throw null;
    }
}
