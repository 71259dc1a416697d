/*
 * Supplies the holder's sessionTracker as the only element of the AudioProcessor array returned
 * from b. The tracker is read from the holder on every call.
 */
package app.ui.snap;

import android.content.Context;

import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder;

import java.util.Arrays;

import app.audio.visualizer.AudioSampleProcessor;
import com.google.android.exoplayer2.audio.AudioProcessor;

public final class PlaylistVideoDelegate extends c6.l_2 {
    public final PlaylistVideoHolder holder;

    public PlaylistVideoDelegate(Context context, PlaylistVideoHolder playlistVideoHolder) {
        super(context);
        this.holder = playlistVideoHolder;
    }

    @Override
    public final AudioProcessor[] b() {
        AudioSampleProcessor processor = holder.sessionTracker;
        // copyOf pads the empty array to length 1 with null, and the next line fills that one
        // slot.
        AudioProcessor[] processors = Arrays.copyOf(new AudioProcessor[0], 1);
        processors[0] = processor;
        return processors;
    }
}
