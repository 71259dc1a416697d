package app.ui.snap;

import android.content.Context;

import com.garrato.karaoke.ui.adapter.snaper.PlaylistVideoHolder;

import java.util.Arrays;

import app.audio.visualizer.AudioSampleProcessor;

public final class PlaylistVideoDelegate extends c6.l_2 {
    public final PlaylistVideoHolder holder;

    public PlaylistVideoDelegate(Context context, PlaylistVideoHolder playlistVideoHolder) {
        super(context);
        this.holder = playlistVideoHolder;
    }

    /**
     * Each call reads the holder's current audioProcessor. copyOf pads the empty array with null
     * up to length 1, and that slot is then filled.
     */
    @Override
    public final e6.f_2[] b() {
        AudioSampleProcessor processor = holder.sessionTracker;
        e6.f_2[] processors = Arrays.copyOf(new e6.f_2[0], 1);
        processors[0] = processor;
        return processors;
    }
}
