/*
 * Wraps a MediaPlayer.OnPreparedListener so that a PreparedCallback runs when the player becomes
 * prepared, ahead of the wrapped listener. onPrepared reports any Throwable from the callback
 * through ErrorReporter with a tag and message built by decodeString, then forwards the player to
 * the wrapped listener if there is one. decodeString maps character pairs onto the static
 * charTable laid out five columns wide, keeping its loop state in PairDecoderState's static fields
 * under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class MediaPlayerPreparedWrapper extends WrappedListener<
        MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {

    /**
     * Lookup grid for decodeString; a row and column pair addresses index row * 5 + column.
     */
    public static char[] charTable = {};
    /**
     * Called before the wrapped listener on every onPrepared; set by the constructor.
     */
    public PreparedCallback callback;

    // Decodes the string pair by pair through a 5x5 character table
    public static String decodeString(int length, byte offset, String encoded) {
        char[] input = encoded.toCharArray();
        String result;
        // Shares PairDecoderState.lock with the other pair decoder, since both write the same
        // static index, char and row/column fields.
        synchronized (PairDecoderState.lock) {
            char[] table = charTable;
            char[] output = new char[length];
            // For an odd length the last char is decoded on its own as input minus offset, and the
            // pair loop covers the even-length prefix; length 3 decodes input[2] alone and then
            // pair 0-1.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - offset);
            }
            if (length > 1) {
                for (PairDecoderState.index = 0; PairDecoderState.index < length; PairDecoderState.index += 2) {
                    PairDecoderState.first = input[PairDecoderState.index];
                    PairDecoderState.second = input[PairDecoderState.index + 1];
                    // Two equal chars are not looked up; both are shifted down by offset.
                    if (PairDecoderState.first == PairDecoderState.second) {
                        output[PairDecoderState.index] = (char) (PairDecoderState.first - offset);
                        output[PairDecoderState.index + 1] = (char) (PairDecoderState.second - offset);
                    } else {
                        // Char codes map to a grid position: code 8 is row 1, column 3, and code
                        // 21 is row 4, column 1.
                        PairDecoderState.firstRow = PairDecoderState.first / 5;
                        PairDecoderState.firstColumn = PairDecoderState.first % 5;
                        PairDecoderState.secondRow = PairDecoderState.second / 5;
                        PairDecoderState.secondColumn = PairDecoderState.second % 5;
                        // When both chars share a column, their rows are passed through
                        // Arithmetic.Modular.rotate(row, 5, 1, 5) before the lookup.
                        if (PairDecoderState.firstColumn == PairDecoderState.secondColumn) {
                            PairDecoderState.firstRow = Arithmetic.Modular.rotate(PairDecoderState.firstRow, 5, 1, 5);
                            PairDecoderState.secondRow = Arithmetic.Modular.rotate(PairDecoderState.secondRow, 5, 1, 5);
                            int firstPos = PairDecoderState.firstRow * 5 + PairDecoderState.firstColumn;
                            int secondPos = PairDecoderState.secondRow * 5 + PairDecoderState.secondColumn;
                            output[PairDecoderState.index] = table[firstPos];
                            output[PairDecoderState.index + 1] = table[secondPos];
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            PairDecoderState.firstColumn = Arithmetic.Modular.rotate(PairDecoderState.firstColumn, 5, 1, 5);
                            PairDecoderState.secondColumn = Arithmetic.Modular.rotate(PairDecoderState.secondColumn, 5, 1, 5);
                            int firstPos = PairDecoderState.firstRow * 5 + PairDecoderState.firstColumn;
                            int secondPos = PairDecoderState.secondRow * 5 + PairDecoderState.secondColumn;
                            output[PairDecoderState.index] = table[firstPos];
                            output[PairDecoderState.index + 1] = table[secondPos];
                        } else {
                            int firstPos = PairDecoderState.firstRow * 5 + PairDecoderState.secondColumn;
                            int secondPos = PairDecoderState.secondRow * 5 + PairDecoderState.firstColumn;
                            output[PairDecoderState.index] = table[firstPos];
                            output[PairDecoderState.index + 1] = table[secondPos];
                        }
                    }
                }
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * The listener is handed to WrappedListener; the callback is kept for onPrepared.
     */
    public MediaPlayerPreparedWrapper(final MediaPlayer.OnPreparedListener listener,
                               PreparedCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public void onPrepared(final MediaPlayer mediaPlayer) {
        try{
            // handlePrepared returns nothing, so the wrapped listener is the only other effect of
            // the event.
            callback.handlePrepared(this, mediaPlayer);
        } catch (final Throwable t) {
            ErrorReporter.report(decodeString(27 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 94),
                            "").intern(),
                    decodeString(31 - KeyEvent.getDeadChar(0, 0),
                            (byte) (53 - ExpandableListView.getPackedPositionChild(0L)),
                            "").intern(), t, false);
        }

        // With no wrapped listener the event ends here, after the callback.
        if (getListener() != null) {
            getListener().onPrepared(mediaPlayer);
        }
    }

    /**
     * Hook given the wrapper and the prepared MediaPlayer, run once per onPrepared call.
     */
    public interface PreparedCallback {
        void handlePrepared(final MediaPlayerPreparedWrapper listenerWrapper, final MediaPlayer mediaPlayer);

    }

}
