/*
 * Supplies a device identifier. getDeviceId first reads a secure system setting; if that is
 * absent, it logs an error and falls back to a random UUID kept in private SharedPreferences, so
 * later calls get the same value. Every setting key, preference name and log text is held as an
 * int array and turned into a string by decrypt, a 16-round Feistel routine keyed by keyTable that
 * keeps its working words in the static fields of IntArrayTools under that class's lock. The
 * logging helpers pass through to EventLogger and, like getDeviceId, advance the shared counter
 * fields modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.ImageFormat;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.UUID;

public final class DeviceIdProvider {

    /**
     * Counter fields written by every method here; each write reduces a sum modulo 128, so the
     * values stay in 0 to 127.
     */
    public static int lastIndex = 0;
    public static int counter = 1;
    /**
     * Eighteen round keys for decrypt: entries 0 to 15 are used once per round and entries 16 and
     * 17 are applied to the final halves. decrypt works on a clone, so keyTable itself is never
     * passed to IntArrayTools.reverse.
     */
    public static int[] keyTable = { 1957364319, 64215491, -1292691375, 1472320693, -384568933, 627919214, -300531276, 1586525529, 530089558, 1531852622, -167751276, 319512887, -1165839403, 1175992467, -1419592831, 1420837681, -1946512161, 1887877752 };

    /**
     * Returns the secure-setting value when it is non-null; otherwise returns the stored UUID,
     * creating and committing one on first use.
     */
    public static String getDeviceId(Context context) {
        int branch;
        // The parity of the advanced counter only chooses between two reads that differ in how the
        // char count for decrypt is computed; both decode the same key array.
        int next = counter + 1;
        lastIndex = next % 128;
        int parity = next % 2;
        if (parity != 0) {
            branch = 84;
        } else {
            branch = 7;
        }
        if (branch != 84) {
            String string = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), decrypt(new int[]{-1866606444, -1521603344, 1510048494, 1217943852, 1172350460, 293496432}, 9 - ImageFormat.getBitsPerPixel(0)).intern());
            // A null setting falls through to the stored-UUID path instead of being returned.
            if (string != null) {
                return string;
            }
        } else {
            String string2 = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), decrypt(new int[]{-1866606444, -1521603344, 1510048494, 1217943852, 1172350460, 293496432}, 59 >> ImageFormat.getBitsPerPixel(1)).intern());
            if (string2 != null) {
                return string2;
            }
        }
        // The sign of the global action key timeout (-1, 0 or 1) is subtracted from 34 to form the
        // char count for the log tag.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Logs an error before the fallback, so each call that reaches the UUID path produces a
        // log entry; the message count is 45 minus -1, so 46 of the 48 chars decoded from 24 ints
        // are kept.
        logError(decrypt(new int[]{795590895, -125918326, 1499151747, 1608357228, -84187942, 1542359734, 415761918, 317591678, 1039558052, 433481291, 380322332, -421728064, -845590731, 1837193996, 1242960375, 1083927871, -2107208031, 1394715868}, 34 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(), decrypt(new int[]{1648934973, 2027355485, 1261123556, 1925566937, 22318790, 561733321, -1396431702, -1787949355, 49765248, 1309304396, 1176994038, -1805127507, 1464861113, 1400067316, 226440313, 152511785, 560482873, 345116138, 992309457, 1554066240, -1115359590, 1424531567, -1845563117, -193433060}, 45 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
        // View.getDefaultSize(0, 0) yields 0 because a zero measure spec is the unspecified mode,
        // so decrypt keeps 11 of the 12 chars produced by the six ints; mode 0 opens the
        // preferences private to the app.
        SharedPreferences sharedPreferences = context.getSharedPreferences(decrypt(new int[]{-1211946780, -219036900, 1661148922, 1050799115, -1534001143, 743032812}, 11 - View.getDefaultSize(0, 0)).intern(), 0);
        // Looks up the stored id with a null default; TextUtils.isEmpty then treats both a missing
        // and an empty stored string as absent. TextUtils.indexOf on an empty range returns -1, so
        // the key keeps 18 of its 20 chars.
        String uuid = sharedPreferences.getString(decrypt(new int[]{1169390860, -1601161705, 1292067938, -287531246, 1318295320, 2082012163, 2042491340, 1264510013, 1172350460, 293496432}, 17 - TextUtils.indexOf("", '0', 0, 0)).intern(), null);
        if (TextUtils.isEmpty(uuid)) {
            // No stored id yet: generate one and persist it
            int step = counter + 7;
            lastIndex = step % 128;
            SharedPreferences.Editor edit;
            String str;
            if (step % 2 != 0) {
                branch = 86;
            } else {
                branch = 73;
            }
            if (branch != 73) {
                uuid = UUID.randomUUID().toString();
                edit = sharedPreferences.edit();
                str = decrypt(new int[]{1169390860, -1601161705, 1292067938, -287531246, 1318295320, 2082012163, 2042491340, 1264510013, 1172350460, 293496432}, 77 >>> TextUtils.getOffsetBefore("", 1));
            } else {
                uuid = UUID.randomUUID().toString();
                edit = sharedPreferences.edit();
                // getOffsetBefore("", 0) returns 0, giving the same 18-char key that the lookup
                // used.
                str = decrypt(new int[]{1169390860, -1601161705, 1292067938, -287531246, 1318295320, 2082012163, 2042491340, 1264510013, 1172350460, 293496432}, 18 - TextUtils.getOffsetBefore("", 0));
            }
            // commit writes synchronously, so the new id is persisted before it is returned, and
            // the next call finds it instead of generating another.
            edit.putString(str.intern(), uuid).commit();
        }
        // Two counter updates start from the same lastIndex snapshot; only the second sum remains
        // in counter.
        int current = lastIndex;
        int first = current + 41;
        counter = first % 128;
        int firstParity = first % 2;
        int second = current + 71;
        counter = second % 128;
        int secondParity = second % 2;
        return uuid;
    }

    /**
     * Turns each pair of ints into four chars and returns the first count chars. data needs an
     * even length, because index plus one is read for each pair, and count must not exceed twice
     * the length.
     */
    public static String decrypt(int[] data, int count) {
        // All working words live in IntArrayTools statics, so the whole decode runs under
        // IntArrayTools.lock to keep concurrent calls from mixing their state.
        synchronized (IntArrayTools.lock) {
            char[] block = new char[4];
            // The output buffer holds two chars per int; for example, six ints give twelve chars.
            char[] output = new char[(data.length << 1)];
            int[] key = (int[]) keyTable.clone();
            // IntArrayTools.length serves as the index into data and advances by two per block.
            IntArrayTools.length = 0;
            while (IntArrayTools.length < data.length) {
                int high = data[IntArrayTools.length];
                block[0] = (char) (high >> 16);
                block[1] = (char) high;
                int low = data[IntArrayTools.length + 1];
                block[2] = (char) (low >> 16);
                block[3] = (char) low;
                // Rebuilds the two 32-bit halves from their 16-bit parts; casting through char
                // keeps only the low 16 bits of each part.
                IntArrayTools.cursor = ((char) (high >> 16) << 16) + ((char) high);
                IntArrayTools.position = ((char) (low >> 16) << 16) + ((char) low);
                IntArrayTools.reverse(key);
                // Sixteen rounds: the left half is combined with the round key, its mixBlock
                // result is folded into the right half, and the halves swap.
                for (int round = 0; round < 16; round++) {
                    IntArrayTools.cursor = IntArrayTools.cursor ^ key[round];
                    IntArrayTools.position = IntArrayTools.mixBlock(IntArrayTools.cursor) ^ IntArrayTools.position;
                    int swap = IntArrayTools.cursor;
                    IntArrayTools.cursor = IntArrayTools.position;
                    IntArrayTools.position = swap;
                }
                // Undoes the last round's swap, then XORs key 16 into the new right half and key
                // 17 into the left half.
                int last = IntArrayTools.cursor;
                IntArrayTools.cursor = IntArrayTools.position;
                IntArrayTools.position = last;
                IntArrayTools.position = last ^ key[16];
                IntArrayTools.cursor = IntArrayTools.cursor ^ key[17];
                // Unsigned shifts split each half back into high and low chars for output.
                block[0] = (char) (IntArrayTools.cursor >>> 16);
                block[1] = (char) IntArrayTools.cursor;
                block[2] = (char) (IntArrayTools.position >>> 16);
                block[3] = (char) IntArrayTools.position;
                IntArrayTools.reverse(key);
                // Twice the int index gives the char offset: ints 2 and 3 land at chars 4 to 7.
                int offset = IntArrayTools.length << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                IntArrayTools.length = IntArrayTools.length + 2;
            }
            return new String(output, 0, count);
        }
    }

    /**
     * Forwards the tag and message to EventLogger.logError and advances the shared counter.
     */
    public static void logError(String tag, String message) {
        int i = lastIndex + 57;
        counter = i % 128;
        int parity = i % 2;
        EventLogger.logError(tag, message);
        int next = lastIndex + 71;
        counter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Forwards the tag and message to EventLogger.logDebugDefault after advancing the counter.
     */
    public static void logDebug(String tag, String message) {
        int i = lastIndex + 15;
        counter = i % 128;
        int parity = i % 2;
        EventLogger.logDebugDefault(tag, message);
        if (parity == 0) {
            int unused = 56 / 0;
        }
    }
}
