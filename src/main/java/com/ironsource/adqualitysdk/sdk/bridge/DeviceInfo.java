/*
 * Static helpers for clock reads, AsyncTask launching, hex parsing, table-driven string decoding,
 * password-based decryption of Base64 payloads and list union. Most methods advance the shared
 * counters temp and silent on entry and exit, and the parity of those counters picks which branch
 * runs, so the outcome of a call depends on where earlier calls left them. decryptPayload is the
 * main path: it hex-parses its IV and salt with hexToBytes and gets every algorithm, provider,
 * charset and error text from decodeText, which reads the buff table under a shared lock. Failures
 * in decryptPayload are passed to ErrorReporter.reportError, and whatever text was decrypted so
 * far is returned.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class DeviceInfo {
    // counters that select the branch taken in the methods below
    public static int temp;
    /**
     * Methods add a constant to one counter and store the result modulo 128 in the other, so a
     * counter that has been written holds a value from 0 to 127; this starting value fixes which
     * branches the first calls take.
     */
    public static int silent = 1;
    /**
     * Table read by decodeText; every string that decodeText produces comes from it, so each index
     * passed there must fall inside it.
     */
    public static byte[] buff = {};

    /**
     * With silent at its initial 1, step is 1 + 47 = 48, which is even, so the time is returned
     * and temp ends at 1 + 61 = 62.
     */
    public static long currentTimeMillis() {
        int step = silent + 47;
        temp = step % 128;
        if (step % 2 == 0) {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            int next = silent + 61;
            temp = next % 128;
            int parity = next % 2;
            return timeInMillis;
        }
        Calendar.getInstance().getTimeInMillis();
        throw null;
    }

    /**
     * With silent at 1, step is 18 and even, so the task goes to AsyncTask.THREAD_POOL_EXECUTOR,
     * where tasks can run in parallel; the odd branch with SDK_INT below 103 uses execute, which
     * on API 11 and later queues tasks on the serial executor.
     */
    @TargetApi(3)
    public static void executeAsync(AsyncTask<Object, Object, Object> asyncTask, Object... objects) {
        int step = silent + 17;
        temp = step % 128;
        if (step % 2 != 0 && Build.VERSION.SDK_INT < 103) {
            asyncTask.execute(objects);
            return;
        }
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, objects);
        int next = temp + 27;
        silent = next % 128;
        int parity = next % 2;
    }

    /**
     * Unlike currentTimeMillis, this reads temp and writes silent; the monotonic elapsedRealtime
     * clock is returned on an odd step, for example temp 0 gives 109.
     */
    public static long elapsedRealtimeMillis() {
        int step = temp + 109;
        silent = step % 128;
        if (step % 2 != 0) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int next = silent + 83;
            temp = next % 128;
            int parity = next % 2;
            return elapsedRealtime;
        }
        SystemClock.elapsedRealtime();
        throw null;
    }

    /**
     * Parses two hex digits per output byte, high nibble first, so a string of length n yields n /
     * 2 bytes; with an odd length, charAt(i + 1) throws StringIndexOutOfBoundsException on the
     * last digit.
     */
    public static byte[] hexToBytes(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        int i = 0;
        timer:
        while (true) {
            // Leaves the loop once i reaches len.
            switch (i < len ? 'K' : (char)16) {
                case 'K':
                    break;
                default:
                    break timer;
            }
            // silent is not changed inside the loop, so the branch picked here is the same for
            // every pair in one call.
            int step = silent + 9;
            temp = step % 128;
            if (step % 2 == 0) {
                // Example with silent 1: step is 10, and "0aff" gives data[0] = (0 << 4) + 10 = 10
                // and data[1] = (15 << 4) + 15 = 255, stored as byte -1; Character.digit gives -1
                // for a character that is not a hex digit, and that -1 is added in as is.
                data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) +
                        Character.digit(s.charAt(i + 1), 16));
                i += 2;
            } else {
                data[i - 5] = (byte) (Character.digit(s.charAt(i), 11) >> 2 <<
                        Character.digit(s.charAt(i >>> 0), 4));
                i += 8;
            }
        }
        int next = silent + 35;
        temp = next % 128;
        int parity = next % 2;
        return data;
    }

    /**
     * Builds a string of p = m + 105 characters: the first is n + 824338344, and each later one
     * adds ((byte)(b + m2) ^ p2) to the previous character, where b is read from buff moving
     * backwards. All working values live in static fields of ByteDecodeState2, so the whole build
     * holds its lock to keep concurrent calls from overwriting each other's state.
     */
    public static String decodeText(int m, int n, short m2, byte p2, int n2) {
        String result;
        synchronized (ByteDecodeState2.lock) {
            StringBuilder sb = new StringBuilder();
            int p = m + 105;
            int p3 = 0;
            int fromTable;
            // m = -106 makes p equal -1, which means the length byte is stored in buff at n2 -
            // 1515123762.
            if (p == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                // the length is then read from the table itself
                p = (byte) (buff[n2 - 1515123762] + 105);
            }
            // A length of zero or less gives an empty string; for example m = -100 gives p = 5,
            // one seed character plus four characters derived from the table.
            if (p > 0) {
                // Reading starts at the last of the p - 1 bytes that follow offset n2 -
                // 1515123762, one position further when the length came from the table, so the
                // length byte itself is never used as data.
                ByteDecodeState2.bitsB = n2 + p - 2 - 1515123762 + (fromTable != 0 ? 1 : p3);
                ByteDecodeState2.flagByte = p2;
                sb.append(ByteDecodeState2.flagChar = (char) (n + 824338344));
                ByteDecodeState2.keyChar = ByteDecodeState2.flagChar;
                ByteDecodeState2.bitsA = 1;
                // bitsA runs from 1 to p - 1, adding one character per table byte.
                while (ByteDecodeState2.bitsA < p) {
                    byte b = buff[ByteDecodeState2.bitsB--];
                    sb.append(ByteDecodeState2.flagChar = (char) (ByteDecodeState2.keyChar
                            + ((byte) (b + m2) ^ ByteDecodeState2.flagByte)));
                    // Each character builds on the one before it, so a single different table byte
                    // changes every character after it.
                    ByteDecodeState2.keyChar = ByteDecodeState2.flagChar;
                    ByteDecodeState2.bitsA++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * Decodes s from Base64, drops its first 16 bytes, and decrypts the rest with a key that a
     * SecretKeyFactory derives from key and the hex salt; it returns the plaintext, or the part
     * decoded before an error.
     */
    public static String decryptPayload(String s, String key, String iv, String salt) {
        StringBuilder sb = new StringBuilder();
        try {
            byte[] data = Base64.decode(s.getBytes(), Base64.DEFAULT);
            // Input shorter than 16 bytes makes copyOfRange throw IllegalArgumentException, which
            // the outer catch reports, so an empty string is returned.
            byte[] ciphertext = Arrays.copyOfRange(data, 0x10, data.length);
            InputStream cipherInputStream = null;
            try {
                byte[] iv_bytes = hexToBytes(iv);
                byte[] salt_bytes = hexToBytes(salt);
                Cipher cipher = Cipher.getInstance(decodeText(Gravity.getAbsoluteGravity(0, 0) - 85,
                        -824338279 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (short) (AndroidCharacter.getMirror('0') - 151),
                        (byte) (2 - Drawable.resolveOpacity(0, 0)),
                        1515123762 - View.MeasureSpec.getMode(0)).intern());
                String password = key;
                // The password-based key uses an iteration count of 1 and a length of 256 bits.
                PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt_bytes, 1,
                        256);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                String keyAlgorithm = decodeText(TextUtils.lastIndexOf("", '0', 0, 0) - 70,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 824338265,
                        (short) (30 - View.MeasureSpec.getMode(0)),
                        (byte) (23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        1515123781 - TextUtils.getCapsMode("", 0, 0)).intern();
                long elapsedRealtime1 = SystemClock.elapsedRealtime();
                // The provider name is decoded too; if no provider has that name, getInstance
                // throws, and the inner catch reports the failure.
                SecretKeyFactory f = SecretKeyFactory.getInstance(keyAlgorithm,
                        decodeText(-103 - (android.os.Process.myPid() >> 22),
                                -824338277 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1),
                                (short) (TextUtils.getOffsetBefore("", 0) - 100),
                                (byte) (103 - AndroidCharacter.getMirror('0')),
                                AndroidCharacter.getMirror('0') + 1515123766).intern());
                SecretKey key2 = f.generateSecret(spec);
                int block_size = cipher.getBlockSize();
                // Only the first block_size bytes of iv_bytes are used; fewer bytes make
                // IvParameterSpec throw IllegalArgumentException, which is reported like any other
                // failure.
                cipher.init(Cipher.DECRYPT_MODE, key2, new IvParameterSpec(iv_bytes, 0, block_size));

                InputStream byteStream = new ByteArrayInputStream(ciphertext);

                cipherInputStream = new CipherInputStream(byteStream, cipher);
                float length = PointF.length(0.0F, 0.0F);
                decodeText(-100 - TextUtils.getTrimmedLength(""),
                        (byte) KeyEvent.getModifierMetaStateMask() - 824338258,
                        (short) (MotionEvent.axisFromString("") - 88),
                        (byte) (62 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                        1515123815 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
                // Reads 8192-byte chunks until read returns -1, converting each chunk with the
                // decoded charset name and appending it to sb.
                byte[] buf = new byte[8192];
                int len = cipherInputStream.read(buf);
                int step = silent + 93;
                temp = step % 128;
                int parity = step % 2;
                while (len >= 0) {
                    String charsetName = decodeText(-100 - (android.os.Process.myPid() >> 22),
                            -824338259 - TextUtils.getOffsetAfter("", 0),
                            (short) ((ViewConfiguration.getEdgeSlop() >> 16) - 89),
                            (byte) (View.resolveSizeAndState(0, 0, 0) + 62),
                            TextUtils.indexOf("", '0', 0) + 1515123816).intern();
                    sb.append(new String(buf, 0, len, charsetName));
                    len = cipherInputStream.read(buf);
                }
            } catch (Throwable e) {
                // If reporting fails here, the stream is closed first and the exception is
                // rethrown to the outer catch, which reports it again with its own tag and
                // message.
                try {
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    String tag = decodeText((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 92,
                            -824338280 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (short) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 16),
                            (byte) (-97 - TextUtils.indexOf("", "", 0, 0)),
                            Color.rgb(0, 0, 0) + 1531901035).intern();
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    ErrorReporter.reportError(tag,
                            decodeText(-82 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 824338274,
                                    (short) (Color.blue(0) + 69),
                                    (byte) (16 - (ViewConfiguration.getTouchSlop() >> 8)),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 1515123832).intern(), e, false);
                } catch (Throwable reportFailure) {
                    if (cipherInputStream != null) {
                        try {
                            cipherInputStream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    throw reportFailure;
                }
            }
            // Runs after the read loop succeeds or after a reported failure; errors from close are
            // ignored so that they do not replace the text in sb.
            if (cipherInputStream != null) {
                try {
                    cipherInputStream.close();
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable e) {
            String tag = decodeText(-91 - View.MeasureSpec.getMode(0),
                    -824338279 - Color.green(0),
                    (short) (Color.blue(0) + 17),
                    (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 97),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1515123819).intern();
            ErrorReporter.reportError(tag,
                    decodeText(-78 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            -824338276 - TextUtils.lastIndexOf("", '0'),
                            (short) ((KeyEvent.getMaxKeyCode() >> 16) + 6),
                            (byte) (116 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                            ExpandableListView.getPackedPositionChild(0L) + 1515123855).intern(), e, false);
        }
        // sb holds every chunk decoded before a failure, so the caller may get partial plaintext
        // or an empty string.
        return sb.toString();
    }

    /**
     * Merges both lists through a HashSet, so duplicates within or across the lists collapse to
     * one entry and the result follows the set's iteration order, not input order; for example [a,
     * b] and [b, c] give three elements. A null listOfB is skipped, but listA must not be null
     * because the HashSet constructor rejects it.
     */
    public static List unionList(List listA, List listOfB) {
        Set set = new HashSet<>(listA);
        if (listOfB != null) {
            int step = temp + 57;
            silent = step % 128;
            int parity = step % 2;
            set.addAll(listOfB);
        }
        ArrayList union = new ArrayList<>(set);
        int next = silent + 95;
        temp = next % 128;
        if (next % 2 == 0) {
            return union;
        }
        throw null;
    }
}
