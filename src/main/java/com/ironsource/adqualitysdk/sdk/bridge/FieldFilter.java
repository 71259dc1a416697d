/*
 * Describes which reflected fields a search should select and provides a builder that fills in
 * those criteria. FieldFilter holds a target type, whether a field's type must equal it or only be
 * assignable to it, a list of field types to reject and a count of matches to skip, alongside the
 * modifier masks and superclass settings inherited from FilterSettings. Builder owns one
 * FieldFilter and changes it either through its typed with-methods or through invokeCommand, which
 * turns a command string plus an argument list into one of those changes. Every Builder call also
 * advances the static flowSeed and flowStep counters, and their parity chooses some branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * FieldFinder.FieldMatcher reads every criterion here through the getters. The filter is mutable
 * and is reused, so a change made after one search affects the next search.
 */
public class FieldFilter extends FilterSettings {

    /**
     * Field types rejected outright even when they match the target type; the check is
     * List.contains with Class equality, so a subclass of an excluded type still passes.
     */
    public ArrayList<Class> excludedTypes;
    /**
     * Target field type, null by default. With exactMatch true, a null type matches no field,
     * because getType().equals(null) is false.
     */
    public Class type;
    /**
     * Used as a skip count rather than a modifier mask: FieldMatcher copies it into remaining and
     * rejects that many matching fields before accepting one, so 0 accepts the first match.
     */
    public int modifiers;
    /**
     * True requires the field type to equal type; false accepts any field type that is type
     * itself, a subclass or an implementation of it.
     */
    public boolean exactMatch;

    /**
     * Sets the same defaults as reset, so a new filter and a reset one behave alike.
     */
    public FieldFilter() {
        excludedTypes = new ArrayList<>();
        requiredModifiers = 0;
        excludedModifiers = 0;
        includeSuper = false;
        superDepth = 0;
        type = null;
        modifiers = 0;
        exactMatch = true;
        excludedTypes.clear();
    }

    /**
     * Restores the defaults in place instead of creating a new object, so a Builder or FieldFinder
     * that holds this filter sees the cleared state. excludedTypes is emptied rather than
     * replaced.
     */
    public final void reset() {
        requiredModifiers = 0;
        excludedModifiers = 0;
        includeSuper = false;
        superDepth = 0;
        type = null;
        modifiers = 0;
        exactMatch = true;
        excludedTypes.clear();
    }

    /**
     * Returns the live list, not a copy, so callers that add to it change the filter.
     */
    public final List<Class> getExcludedTypes() {
        return excludedTypes;
    }

    public final Class getType() {
        return type;
    }

    public final boolean isExactMatch() {
        return exactMatch;
    }

    public final int getModifiers() {
        return modifiers;
    }

    /**
     * Changes only the target type and leaves every other criterion as it was;
     * FieldFinder.findField relies on this when it reuses one filter.
     */
    public final void setType(Class type) {
        this.type = type;
    }

    //-- FieldFilter.Builder

    public static final class Builder extends FilterSettings.BuilderBase implements CommandHandler {
        // Counters for the parity checks below; an unexpected parity ends the call with an exception.
        public static int flowSeed;
        /**
         * Each update applies % 128 to a non-negative sum, so both counters stay in 0..127. They
         * are static, so every Builder instance and thread shares and advances them.
         */
        public static int flowStep = 1;
        /**
         * The single filter this builder edits. getFilter hands out this same instance, so later
         * builder calls still change a filter that was already returned.
         */
        public FieldFilter filter;

        public Builder() {
            filter = new FieldFilter();
        }

        /**
         * Resolves the command in two switches. The first compares the hash code, then the full
         * string against a decoded constant, and picks an action number. The second reads
         * arguments from args by position and applies the change. An unknown command, or a
         * different string with a colliding hash, gives action -1 and returns null. Actions 0 to 7
         * return this builder so that commands can be chained, and action 8 returns the filter
         * itself.
         */
        @Override
        public final Object invokeCommand(String cmd, List<Object> args, CallContext context) {
            int entry = flowSeed + 27;
            flowStep = entry % 128;
            // Index of the matched command, -1 if none.
            int action = 7;
            // Matching on hashCode first narrows the string comparison to one candidate; the
            // equals check then rejects other strings that share the hash.
            switch (cmd.hashCode()) {
                case -1347544616: {
                    // Each length and key below is built from platform calls combined with fixed
                    // offsets, and the result is passed to decodeString. These expressions must
                    // stay as they are, or the command names will no longer match.
                    int length = MotionEvent.axisFromString("") + 19;
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    if (cmd.equals(decodeString(length,
                            (byte) (40 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1)),
                            "").intern())) {
                        int next = flowStep + 97;
                        flowSeed = next % 128;
                        action = 2;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -923635536: {
                    int length = 13 - (ViewConfiguration.getTouchSlop() >> 8);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    if (!cmd.equals(decodeString(length,
                            (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 123),
                            "").intern())) {
                        action = -1;
                        break;
                    }
                    int next = flowSeed + 71;
                    flowStep = next % 128;
                    action = 0;
                    break;
                }
                case -216533736: {
                    long uptime = SystemClock.elapsedRealtime();
                    if (cmd.equals(decodeString((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 9,
                            (byte) ((android.os.Process.myTid() >> 22) + 52),
                            "").intern())) {
                        int next = flowSeed + 47;
                        flowStep = next % 128;
                        action = 1;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 94094958:
                    if (cmd.equals(decodeString((ViewConfiguration.getEdgeSlop() >> 16) + 5,
                            (byte) (80 - AndroidCharacter.getMirror('0')), "").intern())) {
                        action = 8;
                        break;
                    }
                    action = -1;
                    break;
                // On a match this command leaves action at its initial 7, which runs reset.
                case 108404047:
                    if (cmd.equals(decodeString(Color.red(0) + 5,
                            (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), "").intern())) {
                        int next = flowStep + 79;
                        flowSeed = next % 128;
                        break;
                    }
                    action = -1;
                    break;
                case 387034026: {
                    int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (cmd.equals(decodeString(length,
                            (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 49),
                            "").intern())) {
                        int next = flowSeed + 49;
                        flowStep = next % 128;
                        action = 5;
                        break;
                    }
                    action = -1;
                    break;
                }
                // On a match this command becomes action 5 or action 3, depending on the parity of
                // the updated counter.
                case 391966482:
                    if (cmd.equals(decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 21,
                            (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 84),
                            "").intern())) {
                        int next = flowSeed + 7;
                        flowStep = next % 128;
                        if (next % 2 == 0) {
                            action = 5;
                            break;
                        }
                        action = 3;
                        break;
                    }
                    action = -1;
                    break;
                case 1067445448: {
                    long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    if (!cmd.equals(decodeString((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 16,
                            (byte) (17 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                            "").intern())) {
                        action = -1;
                        break;
                    }
                    action = 6;
                    break;
                }
                case 1423210564: {
                    int length = TextUtils.indexOf("", '0', 0) + 22;
                    float scale = TypedValue.complexToFloat(0);
                    if (cmd.equals(decodeString(length,
                            (byte) (scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1),
                            "").intern())) {
                        int next = flowStep + 21;
                        flowSeed = next % 128;
                        action = 4;
                        break;
                    }
                    action = -1;
                    break;
                }
                default:
                    action = -1;
                    break;
            }
            // Action 0 sets the type, 1 the skip count, 2 exactMatch, 3 the required mask, 4 the
            // excluded mask, 5 the superclass search, 6 adds an excluded type, 7 resets and 8
            // returns the filter.
            switch (action) {
                case 0:
                    return withType(read(args, 0, Class.class));
                case 1: {
                    // The integer stored in modifiers is the skip count that FieldMatcher uses,
                    // not a modifier mask.
                    int skipCount = read(args, 0, Integer.class);
                    int next = flowSeed + 9;
                    int stored = flowStep = next % 128;
                    filter.modifiers = skipCount;
                    int after = stored + 5;
                    flowSeed = after % 128;
                    if (after % 2 != 0) {
                        int divided = 16 / 0;
                    }
                    return this;
                }
                case 2: {
                    boolean exact = read(args, 0, Boolean.class);
                    int next = flowSeed + 107;
                    int stored = flowStep = next % 128;
                    filter.exactMatch = exact;
                    int after = stored + 43;
                    flowSeed = after % 128;
                    if (after % 2 == 0) {
                        return this;
                    }
                    throw null;
                }
                case 3:
                    return withMask(read(args, 0, Integer.class));
                case 4:
                    return withModifiers(read(args, 0, Integer.class));
                case 5: {
                    boolean incSuper = read(args, 0, Boolean.class);
                    int superDepth;
                    // With only the flag argument, the depth becomes -1.
                    // FieldFinder.collectFieldsUpTo counts up from 0 and never reaches -1, so the
                    // search walks every superclass up to the root.
                    if (args.size() <= 1) {
                        superDepth = -1;
                    } else {
                        int next = flowStep + 107;
                        flowSeed = next % 128;
                        superDepth = (next % 2 != 0 ? read(args, 0, Integer.class)
                                : read(args, 1, Integer.class)).intValue();
                    }
                    int current = flowSeed;
                    int stepped = current + 3;
                    flowStep = stepped % 128;
                    filter.includeSuper = incSuper;
                    filter.superDepth = superDepth;
                    int after = current + 27;
                    flowStep = after % 128;
                    if (after % 2 != 0) {
                        return this;
                    }
                    throw null;
                }
                case 6: {
                    Class excludes = read(args, 0, Class.class);
                    int next = flowSeed + 113;
                    flowStep = next % 128;
                    // A repeated type is appended again; matching only asks contains, so the
                    // duplicate has no extra effect.
                    filter.excludedTypes.add(excludes);
                    if (next % 2 != 0) {
                        return this;
                    }
                    throw null;
                }
                case 7: {
                    int next = flowSeed + 23;
                    flowStep = next % 128;
                    filter.reset();
                    if (next % 2 != 0) {
                        return this;
                    }
                    throw null;
                }
                case 8: {
                    FieldFilter result = getFilter();
                    int next = flowSeed + 123;
                    flowStep = next % 128;
                    if (next % 2 != 0) {
                        return result;
                    }
                    throw null;
                }
                default:
                    return null;
            }
        }

        /**
         * Sets the target type. The counter updates around it do not touch the filter.
         */
        public final Builder withType(Class type) {
            int next = flowStep + 113;
            int stored = next % 128;
            flowSeed = stored;
            filter.type = type;
            if (next % 2 != 0) {
                int divided = 39 / 0;
            }
            stored += 59;
            flowStep = stored % 128;
            return this;
        }

        /**
         * ORs into excludedModifiers, so repeated calls add up, and FieldMatcher rejects any field
         * that has one of these bits set. Example: calling with 8 and then 2 leaves a mask of 10,
         * which rejects static fields and private fields.
         */
        public final Builder withModifiers(int modifiers) {
            int current = flowStep;
            int next = current + 7;
            flowSeed = next % 128;
            filter.excludedModifiers |= modifiers;
            int after = current + 107;
            flowSeed = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * Adds bits to requiredModifiers, all of which a field must have. The counter parity
         * chooses XOR or OR. Starting from 0 with mask 8, both give 8. Applying mask 8 again gives
         * 8 with OR but 0 with XOR, so a repeated mask can clear a requirement.
         */
        public final Builder withMask(int modifierMask) {
            int current = flowStep;
            int next = current + 105;
            flowSeed = next % 128;
            if (next % 2 != 0) {
                filter.requiredModifiers ^= modifierMask;
            } else {
                filter.requiredModifiers |= modifierMask;
            }
            current += 41;
            flowSeed = current % 128;
            return this;
        }

        /**
         * Returns the builder's own filter rather than a copy.
         */
        public final FieldFilter getFilter() {
            int current = flowSeed;
            int next = current + 93;
            flowStep = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            FieldFilter result = filter;
            current += 105;
            flowStep = current % 128;
            return result;
        }

        /**
         * Shared static table that decodeString reads as rows of six characters, where a
         * character's position is row * 6 + column.
         */
        public static char[] decodeTable = {};

        // Decodes obfuscated text pair by pair through a 6x6 character table.
        public static String decodeString(int length, byte key, String str) {
            char[] input = str.toCharArray();
            // All working values live in static DecodeState fields, so the lock keeps concurrent
            // calls from overwriting each other's position and halves.
            synchronized (DecodeState.lock) {
                char[] table = decodeTable;
                // output is sized to the full length before an odd length is cut down, so the
                // final single character still has its slot.
                char[] output = new char[length];
                // An odd length leaves one unpaired last character, which is only shifted by key;
                // the pair loop then covers the even prefix. Example: length 5 decodes pairs 0-1
                // and 2-3, then sets index 4 to input[4] - key.
                if (length % 2 != 0) {
                    length--;
                    output[length] = (char) (input[length] - key);
                }
                if (length > 1) {
                    DecodeState.sequenceCounter = 0;
                    while (DecodeState.sequenceCounter < length) {
                        DecodeState.rightHalf = input[DecodeState.sequenceCounter];
                        DecodeState.leftHalf = input[DecodeState.sequenceCounter + 1];
                        // A pair of two equal characters skips the table, and each character is
                        // simply shifted by key.
                        if (DecodeState.rightHalf == DecodeState.leftHalf) {
                            output[DecodeState.sequenceCounter] = (char) (DecodeState.rightHalf - key);
                            output[DecodeState.sequenceCounter + 1] = (char) (DecodeState.leftHalf - key);
                        } else {
                            // Each character is split into a row (value / 6) and a column (value %
                            // 6). Example: 20 becomes row 3, column 2.
                            DecodeState.rightWord = DecodeState.rightHalf / 6;
                            DecodeState.blockIndex = DecodeState.rightHalf % 6;
                            DecodeState.roundCounter = DecodeState.leftHalf / 6;
                            DecodeState.blockOffset = DecodeState.leftHalf % 6;
                            // Same column: both rows pass through wrap and the column is kept.
                            if (DecodeState.blockIndex == DecodeState.blockOffset) {
                                DecodeState.rightWord = MathHelper.ClampHelper.wrap(DecodeState.rightWord, 6, 1, 6);
                                DecodeState.roundCounter = MathHelper.ClampHelper.wrap(DecodeState.roundCounter, 6, 1, 6);
                                int firstIndex = (DecodeState.rightWord * 6) + DecodeState.blockIndex;
                                int secondIndex = (DecodeState.roundCounter * 6) + DecodeState.blockOffset;
                                output[DecodeState.sequenceCounter] = table[firstIndex];
                                output[DecodeState.sequenceCounter + 1] = table[secondIndex];
                            } else {
                                // Same row: both columns pass through wrap and the row is kept.
                                if (DecodeState.rightWord == DecodeState.roundCounter) {
                                    DecodeState.blockIndex = MathHelper.ClampHelper.wrap(DecodeState.blockIndex, 6, 1, 6);
                                    DecodeState.blockOffset = MathHelper.ClampHelper.wrap(DecodeState.blockOffset, 6, 1, 6);
                                    int firstIndex = (DecodeState.rightWord * 6) + DecodeState.blockIndex;
                                    int secondIndex = (DecodeState.roundCounter * 6) + DecodeState.blockOffset;
                                    output[DecodeState.sequenceCounter] = table[firstIndex];
                                    output[DecodeState.sequenceCounter + 1] = table[secondIndex];
                                } else {
                                    // Different row and column: each character keeps its row and
                                    // takes the other's column, swapping the corners of a
                                    // rectangle. Example: rows 3 and 1 with columns 2 and 4 give
                                    // indices 3*6+4 = 22 and 1*6+2 = 8.
                                    int firstIndex = (DecodeState.rightWord * 6) + DecodeState.blockOffset;
                                    int secondIndex = (DecodeState.roundCounter * 6) + DecodeState.blockIndex;
                                    output[DecodeState.sequenceCounter] = table[firstIndex];
                                    output[DecodeState.sequenceCounter + 1] = table[secondIndex];
                                }
                            }
                        }
                        DecodeState.sequenceCounter += 2;
                    }
                }
                return new String(output);
            }
        }
    }

}
