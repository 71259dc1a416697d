/*
 * Holds the criteria used to pick reflected methods, and a builder that fills them in from named
 * commands. The builder's invokeCommand maps a command string to an action number. It reads that
 * action's arguments from the route list and writes them into its single MethodFilter. It returns
 * itself so commands can be chained, except that one action returns the filled filter. As commands
 * are dispatched, the shared static counters flowState and flowCheck are updated. Two static
 * helpers turn encoded data into the command names that are compared against. Scope2.MethodMatcher
 * reads the filter's getters when it tests methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends FilterSettings, which supplies the modifier masks and superclass settings that reset
 * also clears; this class adds the parameter, return-type and limit criteria.
 */
public class MethodFilter extends FilterSettings {
    /**
     * -1 means any parameter count; any other value must equal the method's parameter count
     * exactly.
     */
    public int paramCount;

    /**
     * A method whose return type is contained in this list is rejected; it is a plain ArrayList,
     * so duplicates may appear and do not change the contains check.
     */
    public ArrayList excludedReturnTypes = new ArrayList();

    /**
     * Null disables the return-type check; otherwise the method's return type is compared by
     * equals or by isAssignableFrom, depending on exactReturnType.
     */
    public Class returnType;

    /**
     * Null skips this check; a non-null list must match the method's parameter types position by
     * position, so an empty list accepts only no-argument methods.
     */
    public List<Class> parameterTypes;

    /**
     * Number of otherwise matching methods that MethodMatcher skips before it accepts one; 0
     * accepts the first match.
     */
    public int limit;

    /**
     * True requires the method's return type to equal returnType; false accepts any subtype, e.g.
     * returnType Object with false accepts a method returning String.
     */
    public boolean exactReturnType;

    /**
     * reset sets every field to its default, including -1 for paramCount, which the field
     * initializer alone would leave at 0.
     */
    public MethodFilter() {
        reset();
    }

    /**
     * Declared final, so the constructor's call cannot reach an override. It clears the excluded
     * list in place instead of replacing it, so a list already obtained from
     * getExcludedReturnTypes stays the same object.
     */
    public final void reset() {
        requiredModifiers = 0;
        excludedModifiers = 0;
        includeSuper = false;
        superDepth = 0;
        returnType = null;
        limit = 0;
        exactReturnType = true;
        excludedReturnTypes.clear();
        parameterTypes = null;
        paramCount = -1;
    }

    public final int getParamCount() {
        return paramCount;
    }

    public final List<Class> getParameterTypes() {
        return parameterTypes;
    }

    public final int getLimit() {
        return limit;
    }

    public final Class getReturnType() {
        return returnType;
    }

    public final boolean isExactReturnType() {
        return exactReturnType;
    }

    /**
     * Returns the live list, not a copy; changes made through it affect later matching.
     */
    public final List<Class> getExcludedReturnTypes() {
        return excludedReturnTypes;
    }

    /**
     * Applies one command per invokeCommand call to its own filter; the filter persists across
     * calls, so settings accumulate until a reset command.
     */
    public static final class Builder extends BuilderBase implements CommandHandler {
        // Branch counters; the parity of each step selects between the normal and the failing path.
        public static int flowState;
        public static int flowCheck = 1;
        /**
         * Round keys for decryptBlocks, which clones this array before use, so decryption never
         * changes the static array.
         */
        public static int[] cipherKeys = {};
        /**
         * The single filter that the commands mutate and that action 10 returns; it is not copied,
         * so later commands still modify a filter that was already returned.
         */
        public MethodFilter filter = new MethodFilter();

        /**
         * Returns this builder after a setter command, the filter after the build command, and
         * null for an unrecognised command.
         */
        @Override
        public final Object invokeCommand(String command, List<Object> methodRoute, EventListener2 eventListener) {
            // Each pass ends in a return or a throw, so the loop body runs once per call.
            while (true) {
                // 8 is the default action: a command that passes the check under the first hash
                // case keeps it, and that leads to adding an excluded return type.
                int action = 8;
                // Dispatches first by hashCode, then confirms with equals against the decoded
                // name, since distinct strings can share a hash; a mismatch sets action -1, which
                // returns null.
                switch (command.hashCode()) {
                    case -2020212392:
                        // The second argument is the number of characters kept from the decrypted
                        // output.
                        if (!command.equals(decryptBlocks(new int[]{},
                                21 - View.combineMeasuredStates(0, 0)).intern())) {
                            action = -1;
                        }
                        break;
                    case -600792781:
                        if (command.equals(decryptBlocks(new int[]{},
                                10 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                            action = 3;
                            break;
                        }
                        action = -1;
                        break;
                    case 94094958: {
                        if (!command.equals(decryptBlocks(new int[]{},
                                5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                            action = -1;
                            break;
                        }
                        // Here the parity of the counter sum picks action 10, which returns the
                        // built filter, or 40, which no action case handles and so falls to the
                        // default null.
                        int next = flowState + 57;
                        flowCheck = next % 128;
                        action = next % 2 == 0 ? 40 : 10;
                        break;
                    }
                    case 108404047:
                        // This name comes from decodeChars rather than decryptBlocks; its first
                        // argument becomes the XOR key.
                        if (command.equals(decodeChars(44111 - (ViewConfiguration.getTouchSlop() >> 8),
                                "").intern())) {
                            action = 9;
                            break;
                        }
                        action = -1;
                        break;
                    case 132643084:
                        if (command.equals(decodeChars(Color.argb(0, 0, 0, 0) + 48023,
                                "").intern())) {
                            action = 2;
                            break;
                        }
                        action = -1;
                        break;
                    case 200590504: {
                        if (!command.equals(decryptBlocks(new int[]{},
                                24 - TextUtils.getOffsetAfter("", 0)).intern())) {
                            action = -1;
                            break;
                        }
                        int next = flowState + 67;
                        flowCheck = next % 128;
                        action = 4;
                        break;
                    }
                    case 387034026:
                        if (command.equals(decryptBlocks(new int[]{},
                                TextUtils.indexOf("", '0') + 19).intern())) {
                            action = 7;
                            break;
                        }
                        action = -1;
                        break;
                    case 391966482:
                        if (command.equals(decryptBlocks(new int[]{},
                                21 - View.combineMeasuredStates(0, 0)).intern())) {
                            // On a match, an odd flowCheck + 39 selects action 2 and an even one
                            // selects action 5; e.g. flowCheck 0 gives 39, which is odd, so action
                            // 2 sets the parameter count.
                            int next = flowCheck + 39;
                            flowState = next % 128;
                            if (next % 2 != 0) {
                                action = 2;
                                break;
                            }
                            action = 5;
                            break;
                        }
                        action = -1;
                        break;
                    case 393987200:
                        if (command.equals(decryptBlocks(new int[]{},
                                18 - (byte) KeyEvent.getModifierMetaStateMask()).intern())) {
                            // This match always leads to action 0, whatever the counter value.
                            int next = flowCheck + 79;
                            flowState = next % 128;
                            action = 0;
                            break;
                        }
                        action = -1;
                        break;
                    case 1423210564:
                        if (command.equals(decryptBlocks(new int[]{},
                                TextUtils.lastIndexOf("", '0', 0, 0) + 22).intern())) {
                            action = 6;
                            break;
                        }
                        action = -1;
                        break;
                    case 1773646829:
                        if (command.equals(decodeChars(ExpandableListView.getPackedPositionChild(0L) + 14108,
                                "").intern())) {
                            // e.g. flowCheck 1 gives 60, which is even, so action 1 sets the
                            // parameter types; an odd sum selects action 0 instead.
                            int next = flowCheck + 59;
                            flowState = next % 128;
                            if (next % 2 != 0) {
                                action = 0;
                                break;
                            }
                            action = 1;
                            break;
                        }
                        action = -1;
                        break;
                    default:
                        action = -1;
                        break;
                }
                // Actions 0 to 9 each modify filter; the counter updates placed around them do not
                // change what is stored.
                switch (action) {
                    case 0: {
                        // ArgumentReader.getArgument reads element 0 of the route as a Class.
                        Class returnType = ArgumentReader.getArgument(methodRoute, 0, Class.class);
                        int next = flowState + 99;
                        flowCheck = next % 128;
                        // Replaces any previous return type; passing null turns the return-type
                        // check off.
                        filter.returnType = returnType;
                        if (next % 2 != 0) {
                            return this;
                        }
                        throw null;
                    }
                    case 1: {
                        // Unchecked assignment of a raw List; a non-Class element only surfaces
                        // when MethodMatcher reads it as a Class.
                        List parameterTypes = ArgumentReader.getArgument(methodRoute, 0, List.class);
                        int state = flowState;
                        int next = state + 75;
                        flowCheck = next % 128;
                        filter.parameterTypes = parameterTypes;
                        if (next % 2 != 0) {
                            state += 59;
                            flowCheck = state % 128;
                            return this;
                        }
                        throw null;
                    }
                    case 2: {
                        // Auto-unboxing throws NullPointerException if the Integer argument is
                        // null; a value of -1 restores "any count".
                        int paramCount = ArgumentReader.getArgument(methodRoute, 0, Integer.class);
                        int state = flowState;
                        int next = state + 105;
                        flowCheck = next % 128;
                        filter.paramCount = paramCount;
                        if (next % 2 != 0) {
                            state += 3;
                            flowCheck = state % 128;
                            return this;
                        }
                        throw null;
                    }
                    case 3: {
                        // A negative limit never reaches zero when MethodMatcher decrements it, so
                        // no method would be accepted.
                        int limit = ArgumentReader.getArgument(methodRoute, 0, Integer.class);
                        int next = flowCheck + 55;
                        int state = next % 128;
                        flowState = state;
                        filter.limit = limit;
                        if (next % 2 == 0) {
                            state += 29;
                            flowCheck = state % 128;
                            if (state % 2 != 0) {
                                return this;
                            }
                        }
                        throw null;
                    }
                    case 4: {
                        // false switches MethodMatcher from equality to isAssignableFrom for the
                        // return type.
                        boolean exactReturnType = ArgumentReader.getArgument(methodRoute, 0, Boolean.class);
                        int next = flowCheck + 11;
                        int state = flowState = next % 128;
                        filter.exactReturnType = exactReturnType;
                        int after = state + 125;
                        flowCheck = after % 128;
                        if (after % 2 != 0) {
                            return this;
                        }
                        throw null;
                    }
                    case 5: {
                        int modifiers = ArgumentReader.getArgument(methodRoute, 0, Integer.class);
                        int next = flowState + 117;
                        int state = flowCheck = next % 128;
                        // ORed into the existing mask, so repeated commands accumulate: 1 (public)
                        // then 8 (static) gives 9, and a method must then have both bits.
                        filter.requiredModifiers |= modifiers;
                        int after = state + 1;
                        flowState = after % 128;
                        if (after % 2 == 0) {
                            return this;
                        }
                        throw null;
                    }
                    case 6: {
                        int modifiers = ArgumentReader.getArgument(methodRoute, 0, Integer.class);
                        int next = flowCheck + 47;
                        int state = flowState = next % 128;
                        // Also accumulated with OR; a method that has any of these bits is
                        // rejected.
                        filter.excludedModifiers |= modifiers;
                        int after = state + 25;
                        flowCheck = after % 128;
                        return this;
                    }
                    case 7: {
                        boolean includeSuper = ArgumentReader.getArgument(methodRoute, 0, Boolean.class);

                        // The second route element is optional; without it superDepth is -1, which
                        // collectMethods never reaches while counting up from 0, so every
                        // superclass is walked.
                        int superDepth = methodRoute.size() > 1 ? ArgumentReader.getArgument(methodRoute, 1, Integer.class) : -1;

                        int state = flowState;
                        int next = state + 83;
                        flowCheck = next % 128;
                        filter.includeSuper = includeSuper;
                        filter.superDepth = superDepth;
                        int after = state + 21;
                        flowCheck = after % 128;
                        if (after % 2 != 0) {
                            return this;
                        }
                        throw null;
                    }
                    case 8: {
                        Class returnType = ArgumentReader.getArgument(methodRoute, 0, Class.class);
                        int next = flowCheck + 95;
                        flowState = next % 128;
                        // Appended without a duplicate check; only reset clears this list.
                        filter.excludedReturnTypes.add(returnType);
                        if (next % 2 != 0) {
                            int trap = 60 / 0;
                        }
                        int check = flowCheck;
                        flowState = (check + 125) % 128;
                        flowState = (check + 107) % 128;
                        return this;
                    }
                    case 9: {
                        int next = flowState + 91;
                        flowCheck = next % 128;
                        // Restores all defaults on the shared filter, including the FilterSettings
                        // fields.
                        filter.reset();
                        int after = flowState + 37;
                        flowCheck = after % 128;
                        if (after % 2 != 0) {
                            return this;
                        }
                        throw null;
                    }
                    case 10: {
                        int next = flowCheck + 51;
                        flowState = next % 128;
                        if (next % 2 != 0) {
                            int trap = 18 / 0;
                        }
                        // Returns the mutable filter itself rather than a copy.
                        return filter;
                    }
                    default:
                        return null;
                }
            }
        }

        // Decrypts pairs of packed ints with a 16-round Feistel network keyed by cipherKeys.
        public static String decryptBlocks(int[] blocks, int length) {
            // All cipher state lives in static fields of BlockCipherState, so the lock keeps
            // concurrent calls from interleaving their rounds.
            synchronized (BlockCipherState.lock) {
                char[] halves = new char[4];
                // Each input int yields two chars, so output holds twice as many chars as there
                // are ints; the returned string keeps only the first length of them.
                char[] output = new char[blocks.length << 1];
                // mixKeys works on this clone, leaving cipherKeys unchanged between calls.
                int[] keys = (int[]) cipherKeys.clone();
                BlockCipherState.position = 0;
                while (true) {
                    int index = BlockCipherState.position;
                    // Ints are consumed two at a time and index + 1 is read without a bound check,
                    // so the array length must be even.
                    if (index >= blocks.length) {
                        return new String(output, 0, length);
                    }
                    int first = blocks[index];
                    // Each int is split into a high and a low 16-bit char, e.g. 0x00030005 gives 3
                    // and 5; these are then rejoined into the 32-bit left and right words.
                    halves[0] = (char) (first >> 16);
                    halves[1] = (char) first;
                    int second = blocks[index + 1];
                    halves[2] = (char) (second >> 16);
                    halves[3] = (char) second;
                    BlockCipherState.left = (halves[0] << 16) + halves[1];
                    BlockCipherState.right = (halves[2] << 16) + halves[3];
                    // mixKeys receives the key copy both before and after each pair of ints.
                    BlockCipherState.mixKeys(keys);
                    // Each round XORs left with that round's key, feeds it to roundFunction, XORs
                    // the result into right and swaps the halves; the key array therefore needs at
                    // least 18 entries, including the two final keys.
                    for (int round = 0; round < 16; round++) {
                        BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round])
                                ^ BlockCipherState.right;
                        int swap = BlockCipherState.left;
                        BlockCipherState.left = BlockCipherState.right;
                        BlockCipherState.right = swap;
                    }
                    // Undoes the last round's swap before the final XOR with keys[16] and
                    // keys[17].
                    int swapped = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swapped;
                    BlockCipherState.right = swapped ^ keys[16];
                    BlockCipherState.left ^= keys[17];
                    int left = BlockCipherState.left;
                    halves[0] = (char) (left >>> 16);
                    halves[1] = (char) left;
                    int right = BlockCipherState.right;
                    halves[2] = (char) (right >>> 16);
                    halves[3] = (char) right;
                    BlockCipherState.mixKeys(keys);
                    int position = BlockCipherState.position;
                    int offset = position << 1;
                    output[offset] = halves[0];
                    output[offset + 1] = halves[1];
                    output[offset + 2] = halves[2];
                    output[offset + 3] = halves[3];
                    // Advances by two ints, matching the four chars just written at offset
                    // position * 2.
                    BlockCipherState.position = position + 2;
                }
            }
        }

        // XORs every char with a key scaled by its index and a fixed mask.
        public static String decodeChars(int key, String encoded) {
            char[] input = encoded.toCharArray();
            // The lock guards the shared static key and position in XorCipherState.
            synchronized (XorCipherState.lock) {
                XorCipherState.key = key;
                char[] output = new char[input.length];
                XorCipherState.position = 0;
                while (true) {
                    int index = XorCipherState.position;
                    if (index >= input.length) {
                        return new String(output);
                    }
                    // Multiplication binds tighter than XOR, so each char is XORed with key *
                    // index and then with the long mask; the cast back to char keeps only the low
                    // 16 bits. At index 0, key * 0 is zero, so the first char depends on the mask
                    // alone.
                    output[index] = (char) (int) (input[index] ^ XorCipherState.key * index ^ 0xe15a7114f2f708e9L);
                    XorCipherState.position++;
                }
            }
        }
    }
}
