/*
 * Wraps one SQLite database as a string key-value store: put updates or inserts a row, queryString
 * reads one value by key, queryAll gathers string pairs from rows picked by a wildcard pattern,
 * count returns one integer from a raw query built around a pattern, and delete removes rows by
 * key. Table names, column names and SQL fragments are not written out; they are rebuilt at run
 * time by decode, and the schema statements by DatabaseHelper.decipher. The constructor must run
 * first, because it opens the writable database that every instance method uses. The instance
 * methods are synchronized, so calls on one store run one at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;

public final class DatabaseStore {
    // Counters threaded through the control flow; their parity selects branches.
    public static int flowCounter;
    /**
     * Source characters for decode; each call reads length entries starting at its offset.
     */
    public static char[] encodedChars;
    /**
     * Mixed into every decoded character after being multiplied by that character's position.
     */
    public static long decodeKey;
    /**
     * Projection passed to both queries; filled once in the static initializer with two decoded
     * names.
     */
    public static final String[] columns;
    public static int flowToggle;
    /**
     * Opened writable in the constructor and used by every instance method without being reopened.
     */
    public SQLiteDatabase database;

    static {
        flowToggle = 1;
        encodedChars = new char[]{};
        decodeKey = -4236890787187926989L;
        String[] names = new String[2];
        // Each name comes from a key, an offset into encodedChars and a length, all three computed
        // from platform calls.
        int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 17;
        names[0] = decode((char) (2468 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), offset,
                TextUtils.getOffsetBefore("", 0) + 3).intern();
        int offset1 = ViewConfiguration.getScrollDefaultDelay() >> 16;
        names[1] = decode((char) (TextUtils.indexOf("", "", 0, 0) + 6244), offset1,
                2 - TextUtils.lastIndexOf("", '0', 0)).intern();
        columns = names;
        int next = flowCounter + 69;
        flowToggle = next % 128;
    }

    /**
     * Opening through DatabaseHelper runs its onCreate the first time the file is created, since
     * the helper declares schema version 1.
     */
    public DatabaseStore(Context context, String dbName) {
        database = new DatabaseHelper(context, dbName).getWritableDatabase();
    }

    /**
     * Each output character is encodedChars[offset + i] XORed with i * decodeKey and with key,
     * then cut to 16 bits; for i = 0 the product is 0, so the first character is just
     * encodedChars[offset] ^ key. length must be non-negative and offset + length must stay inside
     * encodedChars.
     */
    public static String decode(char key, int offset, int length) {
        // DecoderState.index is shared static state, so holding its lock keeps two threads from
        // advancing each other's loops.
        synchronized (DecoderState.lock) {
            char[] result = new char[length];
            DecoderState.index = 0;
            while (true) {
                int i = DecoderState.index;
                if (i >= length) {
                    return new String(result);
                }
                // The XOR is done on longs and only the low 16 bits survive the cast to char.
                result[i] = (char) (int) (encodedChars[offset + i] ^ i * decodeKey ^ key);
                DecoderState.index = i + 1;
            }
        }
    }

    /**
     * Returns the integer in the first column of the first row, or 0 when the query gives no
     * cursor or no rows; the finally block closes the cursor on every path, including when the
     * query throws.
     */
    public final synchronized int count(String pattern) {
        Cursor cursor = null;
        try {
            // Callers write '*' as a wildcard and it becomes '%', so "ad*" turns into "ad%".
            String like = pattern.replace('*', '%');
            StringBuilder builder = new StringBuilder();
            int prefixOffset = 35 - Color.alpha(0);
            // The converted pattern is placed between a decoded prefix and a decoded suffix, and
            // the whole string runs as raw SQL with no bound arguments.
            builder.append(decode((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), prefixOffset,
                    TextUtils.indexOf("", '0', 0, 0) + 49).intern()).append(like);
            int suffixOffset = Color.red(0) + 16;
            float minVolume = AudioTrack.getMinVolume();
            // The key is the sign of the minimum track volume: 1 if positive, 0 if zero, and -1
            // cast to char if negative.
            builder.append(decode((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), suffixOffset,
                    1 - KeyEvent.normalizeMetaState(0)).intern());
            cursor = database.rawQuery(builder.toString(), null);
            if (cursor != null && cursor.moveToFirst()) {
                int next = flowCounter + 43;
                flowToggle = next % 128;
                return cursor.getInt(0);
            }
            if (cursor != null) {
                int next = flowToggle + 11;
                flowCounter = next % 128;
            }
            int next = flowToggle + 71;
            flowCounter = next % 128;
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Builds one map entry per row from two decoded columns; when two rows give the same map key,
     * the later row's value replaces the earlier one. A limit of zero or less sends no LIMIT
     * clause, so all selected rows come back, while 5 becomes the clause "5".
     */
    public final synchronized HashMap<String, String> queryAll(String pattern, int limit) {
        Cursor cursor = null;
        HashMap<String, String> values;
        try {
            String like = pattern.replace('*', '%');
            int tableOffset = 3 - View.MeasureSpec.getSize(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The sign idiom gives 1 for a positive uptime, which makes the key 55754.
            String table = decode((char) (55755 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                    tableOffset, Color.green(0) + 8).intern();
            StringBuilder builder = new StringBuilder();
            int prefixOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 25;
            builder.append(decode((char) (ViewConfiguration.getWindowTouchSlop() >> 8), prefixOffset,
                    Drawable.resolveOpacity(0, 0) + 10).intern()).append(like);
            int suffixOffset = View.combineMeasuredStates(0, 0) + 16;
            builder.append(decode((char) (-1 - MotionEvent.axisFromString("")), suffixOffset,
                    1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
            // Unlike count, the pattern goes into the selection of a structured query, with
            // columns as the projection.
            cursor = database.query(table, columns, builder.toString(), null, null, null, null,
                    limit <= 0 ? null : Integer.toString(limit));
            values = new HashMap<>();
            int next = flowToggle + 31;
            flowCounter = next % 128;
            // A null cursor skips the loop, so the result is then an empty map.
            while (cursor != null && cursor.moveToNext()) {
                int rowNext = flowToggle + 111;
                flowCounter = rowNext % 128;
                try {
                    int valueOffset = ViewConfiguration.getTapTimeout() >> 16;
                    // The index for the map's value is looked up before the one for its key;
                    // getColumnIndexOrThrow throws when either name is absent from the cursor.
                    int valueIndex = cursor.getColumnIndexOrThrow(decode((char) (View.getDefaultSize(0, 0) + 6244),
                            valueOffset, View.combineMeasuredStates(0, 0) + 3).intern());
                    int keyOffset = Drawable.resolveOpacity(0, 0) + 17;
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    values.put(cursor.getString(cursor.getColumnIndexOrThrow(decode((char) (2469
                                    - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
                                    keyOffset, 3 - (ViewConfiguration.getTouchSlop() >> 8)).intern())),
                            cursor.getString(valueIndex));
                } catch (IllegalArgumentException ignored) {
                    // Rows without the expected columns are skipped.
                }
            }
        } catch (Throwable t) {
            // On any failure the cursor is closed before the same throwable is rethrown, so
            // callers see the original error.
            if (cursor != null) {
                cursor.close();
                int next = flowToggle + 23;
                flowCounter = next % 128;
            }
            throw t;
        }
        if (cursor != null) {
            cursor.close();
        }
        return values;
    }

    /**
     * Returns the string from a decoded column of the first row matched by key, or null when no
     * row matches. The key is bound as a selection argument, not spliced into the SQL text.
     */
    public final synchronized String queryString(String key) {
        Cursor cursor = null;
        String value = null;
        boolean found;
        try {
            int tableOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3;
            char tableKey = (char) (55754 - (ViewConfiguration.getLongPressTimeout() >> 16));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String table = decode(tableKey, tableOffset,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 7).intern();
            int whereOffset = (ViewConfiguration.getTapTimeout() >> 16) + 20;
            char whereKey = (char) (Drawable.resolveOpacity(0, 0) + 39260);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            cursor = database.query(table, columns, decode(whereKey, whereOffset,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4).intern(), new String[]{key}, null,
                    null, null);
            // On a fresh cursor moveToNext lands on the first row, so found is true only when at
            // least one row exists; any later rows are ignored.
            found = cursor != null && cursor.moveToNext();
            if (found) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int columnOffset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                value = cursor.getString(cursor.getColumnIndexOrThrow(decode((char) ((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 6243), columnOffset, 2 - ImageFormat.getBitsPerPixel(0))
                        .intern()));
            }
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        if (found) {
            cursor.close();
            int next = flowToggle + 33;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int trap = 27 / 0;
            }
            return value;
        }
        if (cursor != null) {
            int next = flowCounter + 121;
            flowToggle = next % 128;
            if (next % 2 == 0) {
                cursor.close();
                throw null;
            }
            cursor.close();
        }
        return null;
    }

    /**
     * Removes every row that the selection matches for key. The selection is decoded with the same
     * key, offset and length expressions as in queryString and put. The affected-row count is
     * discarded, so deleting an absent key raises no error.
     */
    public final synchronized void delete(String key) {
        int next = flowToggle + 95;
        flowCounter = next % 128;
        int tableOffset = MotionEvent.axisFromString("") + 4;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        String table = decode((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 55753), tableOffset,
                Color.rgb(0, 0, 0) + 16777224).intern();
        int whereOffset = (ViewConfiguration.getTapTimeout() >> 16) + 20;
        char whereKey = (char) (Drawable.resolveOpacity(0, 0) + 39260);
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        database.delete(table, decode(whereKey, whereOffset,
                (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 4).intern(), new String[]{key});
        int after = flowCounter + 5;
        flowToggle = after % 128;
    }

    /**
     * Works as an upsert: it first updates the rows selected by key, and only when none changed
     * does it add the key column and write a new row. The column for value is set before the
     * update, so both paths store the same value; the key column is added only on the insert path,
     * so an existing row keeps its key.
     */
    public final synchronized void put(String key, String value) {
        ContentValues values = new ContentValues();
        float complexToFloat = TypedValue.complexToFloat(0);
        int valueOffset = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        values.put(decode((char) (Color.alpha(0) + 6244), valueOffset,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 3).intern(), value);
        int tableOffset = 3 - Color.red(0);
        String table = decode((char) (55802 - AndroidCharacter.getMirror('0')), tableOffset,
                8 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern();
        int whereOffset = (ViewConfiguration.getTapTimeout() >> 16) + 20;
        char whereKey = (char) (Drawable.resolveOpacity(0, 0) + 39260);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // update returns how many rows changed; 0 means no row matched key.
        if (database.update(table, values, decode(whereKey, whereOffset,
                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4).intern(), new String[]{key}) == 0) {
            // No existing row was updated, so insert one with the key column set.
            int keyOffset = 16 - android.os.Process.getGidForName("");
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            values.put(decode((char) (2468 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                    keyOffset, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 3).intern(), key);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // currentThreadTimeMillis is compared with -1, so any value above -1 gives 1 and an
            // offset of 3.
            int replaceOffset = 4 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            // replace inserts the row and, on a uniqueness conflict, deletes the conflicting row
            // first; the null column hack is not needed because values holds two entries here.
            database.replace(decode((char) (55754 - TextUtils.indexOf("", "", 0, 0)), replaceOffset,
                    8 - Drawable.resolveOpacity(0, 0)).intern(), null, values);
            int next = flowCounter + 117;
            flowToggle = next % 128;
        }
        int next = flowCounter + 3;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            int trap = 76 / 0;
        }
    }

    /**
     * Opens the file at schema version 1 and creates its schema from deciphered SQL statements.
     */
    public static final class DatabaseHelper extends SQLiteOpenHelper {
        public static int flowCounter;
        public static int flowToggle = 1;

        /**
         * Produces a keystream from four key characters and four state characters. At step i the
         * stream value is (key[i % 4] * 32718 + state[(i + 2) % 4]) % 65535; it overwrites key[(i
         * + 3) % 4] and state[(i + 3) % 4] is recomputed, so each step feeds the next. seed
         * changes only the first key character and shift only state[2].
         */
        public static String decipher(char seed, int shift, String keyText, String data) {
            char[] input = data.toCharArray();
            char[] base = "".toCharArray();
            char[] keyChars = keyText.toCharArray();
            // CipherState holds the loop index and current stream value as shared static state, so
            // the lock keeps concurrent calls from mixing them.
            synchronized (CipherState.lock) {
                char[] key = keyChars.clone();
                char[] state = base.clone();
                key[0] = (char) (seed ^ key[0]);
                state[2] += (char) shift;
                int length = input.length;
                char[] output = new char[length];
                CipherState.index = 0;
                while (true) {
                    int i = CipherState.index;
                    if (i >= length) {
                        return new String(output);
                    }
                    int next2 = (i + 2) % 4;
                    int next3 = (i + 3) % 4;
                    int product = key[i % 4] * 32718;
                    char carry = state[next2];
                    // For key[0] = 1 and state[2] = 5 at i = 0, mixed is (32718 + 5) % 65535 =
                    // 32723.
                    char mixed = (char) ((product + carry) % 65535);
                    CipherState.current = mixed;
                    state[next3] = (char) androidx.appcompat.widget.a_2.e(key[next3], 32718, carry, 65535);
                    key[next3] = mixed;
                    int position = CipherState.index;
                    // Only the low 16 bits of this XOR reach output, so of the constant only
                    // 0x1703 has any effect.
                    long xored = mixed ^ input[position] ^ 0xb00e22dc15ad1703L;
                    output[position] = (char) (int) xored;
                    CipherState.index = position + 1;
                }
            }
        }

        public DatabaseHelper(Context context, String name) {
            super(context, name, null, 1);
        }

        @Override
        public final void onCreate(SQLiteDatabase database) {
            // The first statement runs only on a writable connection; the second one below runs
            // either way.
            if (!database.isReadOnly()) {
                int next = flowToggle + 23;
                flowCounter = next % 128;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int shift = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2071451573;
                float minVolume = AudioTrack.getMinVolume();
                database.execSQL(decipher((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), shift,
                        "",
                        "")
                        .intern());
            }
            // This shift is a large negative int, so state[2] is changed by the low 16 bits of it.
            int shift = -1921391386 - KeyEvent.normalizeMetaState(0);
            database.execSQL(decipher((char) (TextUtils.indexOf("", "", 0) + 25539), shift, "",
                    "")
                    .intern());
            int next = flowToggle + 27;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        }

        /**
         * Performs no schema migration; it only advances the flow counters.
         */
        @Override
        public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            int next = flowCounter + 65;
            flowToggle = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }
    }
}
