/*
 * Lets a CompletionHandler see each MediaPlayer completion before an existing completion listener
 * does. The handler runs first, and anything it throws is reported through ErrorReporter with two
 * strings from decode. The event is then passed on to the wrapped listener when one exists. decode
 * maps the bytes of its input string, last to first, through the char table under the
 * ByteDecodeState lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.TypedValue;

public final class CompletionListener extends WrappedListener<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    public static char[] table = {};
    public CompletionHandler handler;

    /**
     * The wrapper is passed in so an implementation can reach the original listener through get.
     */
    public interface CompletionHandler {
        void handleCompletion(CompletionListener completionListener, MediaPlayer mediaPlayer);
    }

    // Decodes the bytes of a string in reverse order through the character table.
    public static String decode(String str, int i) {
        String result;
        try {
            byte[] bytes = str.getBytes("");
            synchronized (ByteDecodeState.lock) {
                char[] chars = table;
                ByteDecodeState.length = bytes.length;
                char[] decoded = new char[ByteDecodeState.length];
                ByteDecodeState.index = 0;
                while (ByteDecodeState.index < ByteDecodeState.length) {
                    // Output position n takes input byte length-1-n, so the result is reversed.
                    // That byte plus i indexes the table, and 217 is subtracted from the char
                    // found there.
                    decoded[ByteDecodeState.index] = (char) (chars[bytes[(ByteDecodeState.length - 1) - ByteDecodeState.index] + i] - 217);
                    ByteDecodeState.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable th) {
            // rethrow lets checked exceptions from getBytes leave decode without a throws clause.
            throw rethrow(th);
        }
    }

    public CompletionListener(MediaPlayer.OnCompletionListener onCompletionListener, CompletionHandler completionHandler) {
        super(onCompletionListener);
        this.handler = completionHandler;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        try {
            this.handler.handleCompletion(this, mediaPlayer);
        } catch (Throwable th) {
            float complexToFloat = TypedValue.complexToFloat(0);
            ErrorReporter.report(decode("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127).intern(), decode("", TextUtils.getOffsetAfter("", 0) + 127).intern(), th, false);
        }
        if (!(get() == null)) {
            get().onCompletion(mediaPlayer);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
