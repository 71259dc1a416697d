/*
 * Lets a SeekHandler see each MediaPlayer seek-complete event before an existing listener does.
 * The handler runs first, and anything it throws is reported through ErrorReporter with two
 * strings from decrypt. The event is then forwarded to the wrapped listener when one exists.
 * decrypt passes the characters through CharShuffler.shuffleChars, then unmasks them with a
 * four-character key prefix, all under CharShuffler's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

public final class SeekCompleteListener extends WrappedListener<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    public SeekHandler handler;

    /**
     * The wrapper is passed in so an implementation can reach the original listener through get.
     */
    public interface SeekHandler {
        void handleSeekComplete(SeekCompleteListener seekCompleteListener, MediaPlayer mediaPlayer);
    }

    public SeekCompleteListener(MediaPlayer.OnSeekCompleteListener onSeekCompleteListener, SeekHandler seekHandler) {
        super(onSeekCompleteListener);
        this.handler = seekHandler;
    }

    @Override // android.media.MediaPlayer.OnSeekCompleteListener
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        try {
            this.handler.handleSeekComplete(this, mediaPlayer);
        } catch (Throwable th) {
            ErrorReporter.report(decrypt(-ExpandableListView.getPackedPositionChild(0L), "").intern(), decrypt(-(byte) KeyEvent.getModifierMetaStateMask(), "").intern(), th, false);
        }
        if (!(get() == null)) {
            get().onSeekComplete(mediaPlayer);
        }
    }

    // Decodes a string whose first four characters serve as the key.
    public static String decrypt(int num, String str) {
        String result;
        char[] charArray = str.toCharArray();
        // CharShuffler's static length and index fields are shared working state, so they are only
        // touched while its lock is held.
        synchronized (CharShuffler.sLock) {
            char[] shuffled = CharShuffler.shuffleChars(1579887283093340157L, charArray, num);
            CharShuffler.sShuffleLength = 4;
            while (CharShuffler.sShuffleLength < shuffled.length) {
                CharShuffler.sShuffleIndex = CharShuffler.sShuffleLength - 4;
                // The first four shuffled characters act as the key. Character n is xored with key
                // character n%4 and with (n-4) times the constant, so the key repeats every four
                // positions.
                shuffled[CharShuffler.sShuffleLength] = (char) (shuffled[CharShuffler.sShuffleLength] ^ shuffled[CharShuffler.sShuffleLength % 4] ^ (CharShuffler.sShuffleIndex * 1579887283093340157L));
                CharShuffler.sShuffleLength++;
            }
            // The key prefix is dropped, so the result is four characters shorter than the
            // shuffled array.
            result = new String(shuffled, 4, shuffled.length - 4);
        }
        return result;
    }
}
