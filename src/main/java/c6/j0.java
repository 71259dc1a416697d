package c6;

import com.google.android.exoplayer2.PlaybackParameters;

/** ExoPlayer's PlaybackParameters under its shortened name, handing on to the parameters it wraps. */
public final class j0 {
    public final PlaybackParameters parameters;

    public j0(PlaybackParameters parameters) {
        this.parameters = parameters;
    }
}
