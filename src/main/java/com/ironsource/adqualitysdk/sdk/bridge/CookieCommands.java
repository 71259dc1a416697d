/*
 * Turns a command's arguments into one call to ErrorReporter.report. execute reads a message
 * string and a Throwable from the first two slots. It then builds a key from the scope's name, a
 * decoded separator and the hex hash of the message. When more arguments are present, it looks for
 * an optional JSONObject payload and a Boolean flag. The private decoder rebuilds a string from
 * pairs of chars using the separators table, under CipherState.lock because its working fields are
 * static.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONObject;

public final class CookieCommands extends ArgumentReader {
    public static int seed;
    public static int step;
    /**
     * Lookup table read by the decoder; the static block fills it with a single char.
     */
    public static char[] separators;

    static {
        CookieCommands.step = 1;
        CookieCommands.separators = new char[]{':'};
    }

    public static Object execute(Scope scope, List<Object> params) {
        boolean flag = false;
        String args = ArgumentReader.get(params, 0, String.class);
        StringBuilder builder = new StringBuilder().append(scope.getName());
        String separator = decryptWithKey(KeyEvent.getDeadChar(0, 0) + 1, (byte) (70 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "");
        // The key is the scope name, then the separator, then the message hash in hex. For
        // example, the message "abc" has hashCode 96354, so the key ends in 17862. A negative hash
        // prints as eight hex digits in two's complement.
        String command = builder.append(separator.intern()).append(Integer.toHexString(args.hashCode())).toString();
        Throwable error = ArgumentReader.get(params, 1, Throwable.class);
        JSONObject payload;
        String name;

        // With only the message and the Throwable, payload stays null and flag stays false.
        if(params.size() > 2) {
            int counter = CookieCommands.step + 115;
            CookieCommands.seed = counter % 128;
            // The counter's parity decides which slot is probed for a JSON payload.
            boolean payloadMissing = counter % 2 != 0
                    ? !ArgumentReader.has(params, 4, JSONObject.class)
                    : !ArgumentReader.has(params, 2, JSONObject.class);
            // Without a payload, a Boolean in slot 2 becomes the flag; if slot 2 holds anything
            // else, the flag stays false.
            if(payloadMissing) {
                if(ArgumentReader.has(params, 2, Boolean.class)) {
                    flag = ArgumentReader.get(params, 2, Boolean.class).booleanValue();
                    CookieCommands.step = (CookieCommands.seed + 85) % 128;
                }
                payload = null;
            }
            else {
                // A payload in slot 2 moves the flag to slot 3, which is read only when it exists
                // and holds a Boolean.
                payload = ArgumentReader.get(params, 2, JSONObject.class);
                if(params.size() > 3 && ArgumentReader.has(params, 3, Boolean.class)) {
                    CookieCommands.seed = (CookieCommands.step + 111) % 128;
                    flag = ArgumentReader.get(params, 3, Boolean.class).booleanValue();
                }
            }
            name = scope.getName();
        }
        else {
            name = scope.getName();
            payload = null;
            flag = false;
        }

        // name is the scope name in every branch, while command carries that name plus the
        // separator and hash.
        ErrorReporter.report(name, args, command, error, payload, flag);
        return null;
    }

    // Decodes an obfuscated string literal by pairwise lookup in the separator table.
    private static String decryptWithKey(int length, int offset, String encoded) {
        // length sets the output size and must not exceed the number of encoded chars, or indexing
        // throws. offset is subtracted from chars that are copied rather than looked up in the
        // table.
        char[] chars = encoded.toCharArray();
        synchronized(CipherState.lock) {
            char[] ptr = CookieCommands.separators;
            char[] ret = new char[length];
            // An odd length decodes the last char alone by subtracting offset, leaving an even
            // count for the pair loop.
            if(length % 2 != 0) {
                length--;
                ret[length] = ((char)(chars[length] - offset));
            }

            if(length > 1) {
                CipherState.position = 0;
                while(CipherState.position < length) {
                    CipherState.rightHalf = chars[CipherState.position];
                    CipherState.leftHalf = chars[CipherState.position + 1];
                    // A pair of identical chars is decoded by shifting both down by offset.
                    if(CipherState.rightHalf == CipherState.leftHalf) {
                        ret[CipherState.position] = ((char)(CipherState.rightHalf - offset));
                        ret[CipherState.position + 1] = ((char)(CipherState.leftHalf - offset));
                    }
                    else {
                        // Each char is split into a row and a column by dividing by a table width
                        // of 1. The rows and columns of the pair then choose which separators
                        // entries replace the two chars.
                        CipherState.rightWord = CipherState.rightHalf / 1;
                        CipherState.blockIndex = CipherState.rightHalf % 1;
                        CipherState.roundCounter = CipherState.leftHalf / 1;
                        CipherState.blockOffset = CipherState.leftHalf % 1;
                        int firstIndex;
                        int secondIndex;
                        int position;
                        if(CipherState.blockIndex == CipherState.blockOffset) {
                            CipherState.rightWord = MathHelper.ClampHelper.clamp(CipherState.rightWord, 1, 1, 1);
                            CipherState.roundCounter = MathHelper.ClampHelper.clamp(CipherState.roundCounter, 1, 1, 1);
                            firstIndex = CipherState.rightWord * 1 + CipherState.blockIndex;
                            secondIndex = CipherState.roundCounter * 1 + CipherState.blockOffset;
                            position = CipherState.position;
                            ret[position] = ptr[firstIndex];
                            ret[position + 1] = ptr[secondIndex];
                        }
                        else if(CipherState.rightWord == CipherState.roundCounter) {
                            CipherState.blockIndex = MathHelper.ClampHelper.clamp(CipherState.blockIndex, 1, 1, 1);
                            CipherState.blockOffset = MathHelper.ClampHelper.clamp(CipherState.blockOffset, 1, 1, 1);
                            firstIndex = CipherState.rightWord * 1 + CipherState.blockIndex;
                            secondIndex = CipherState.roundCounter * 1 + CipherState.blockOffset;
                            position = CipherState.position;
                            ret[position] = ptr[firstIndex];
                            ret[position + 1] = ptr[secondIndex];
                        }
                        else {
                            firstIndex = CipherState.rightWord * 1 + CipherState.blockOffset;
                            secondIndex = CipherState.roundCounter * 1 + CipherState.blockIndex;
                            position = CipherState.position;
                            ret[position] = ptr[firstIndex];
                            ret[position + 1] = ptr[secondIndex];
                        }
                    }

                    CipherState.position += 2;
                }
            }

            return new String(ret);
        }
    }
}
