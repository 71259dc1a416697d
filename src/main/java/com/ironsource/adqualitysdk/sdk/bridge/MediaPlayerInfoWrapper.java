/*
 * Wraps a MediaPlayer.OnInfoListener so that an InfoCallback runs on each info event before the
 * wrapped listener does. onInfo gives the callback the player and its what/extra codes, reports
 * anything it throws through ErrorReporter with a tag and message built by decodeString, then
 * forwards the event and returns the wrapped listener's answer. decodeString turns character pairs
 * into cells of the static five-column charTable, using PairDecoderState's static fields as its
 * working variables under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

public final class MediaPlayerInfoWrapper extends WrappedListener<
        MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {

    /**
     * Grid read by decodeString in rows of five: cell (row, column) sits at index row * 5 +
     * column.
     */
    public static char[] charTable = {};
    public InfoCallback callback;

    // Decodes the string pair by pair through a 5x5 character table
    public static String decodeString(int length, byte offset, String encoded) {
        char[] input = encoded.toCharArray();
        String result;
        // The loop index and the row and column values live in PairDecoderState's static fields,
        // so the lock keeps two concurrent decodes from overwriting each other's working values.
        synchronized (PairDecoderState.lock) {
            char[] table = MediaPlayerInfoWrapper.charTable;
            char[] output = new char[length];
            // An odd length leaves one trailing char outside the pair walk, decoded alone by
            // subtracting offset; length 5 decodes input[4] here, then pairs 0-1 and 2-3.
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - offset);
            }
            // encoded must hold at least length chars, or the pair reads run past its end.
            if (length > 1) {
                for (PairDecoderState.index = 0; PairDecoderState.index < length; PairDecoderState.index += 2) {
                    PairDecoderState.first = input[PairDecoderState.index];
                    PairDecoderState.second = input[PairDecoderState.index + 1];
                    // Identical chars in a pair skip the grid; each just has offset subtracted.
                    if (PairDecoderState.first == PairDecoderState.second) {
                        output[PairDecoderState.index] = (char) (PairDecoderState.first - offset);
                        output[PairDecoderState.index + 1] = (char) (PairDecoderState.second - offset);
                    } else {
                        // Each char code splits into a row (code / 5) and a column (code % 5);
                        // code 13 is row 2, column 3.
                        PairDecoderState.firstRow = PairDecoderState.first / 5;
                        PairDecoderState.firstColumn = PairDecoderState.first % 5;
                        PairDecoderState.secondRow = PairDecoderState.second / 5;
                        PairDecoderState.secondColumn = PairDecoderState.second % 5;
                        // Same column: both rows go through Arithmetic.Modular.rotate with
                        // arguments 5, 1, 5, and the columns stay as they are.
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
     * The listener goes to WrappedListener; the callback is the hook onInfo runs first.
     */
    public MediaPlayerInfoWrapper(final MediaPlayer.OnInfoListener listener,
                           InfoCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public boolean onInfo(final MediaPlayer player, final int what, final int extra) {
        // The callback's boolean is discarded; only the wrapped listener decides what onInfo
        // returns.
        try {
            callback.handleInfo(this, player, what, extra);
        } catch (final Throwable t) {
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            String tag = decodeString(23 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                    (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 54),
                    "").intern();
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter.report(tag,
                    decodeString(28 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (byte) (39 - MotionEvent.axisFromString("")),
                            "").intern(), t, false);
        }

        // Without a wrapped listener the result is false; otherwise it is exactly what that
        // listener returns.
        return getListener() != null && getListener().onInfo(player, what, extra);
    }

    /**
     * Hook given the wrapper itself, the player and the what/extra codes for each info event.
     */
    public interface InfoCallback {
        boolean handleInfo(final MediaPlayerInfoWrapper listenerWrapper,
                           final MediaPlayer mediaPlayer, final int what, final int extra);

    }

}
