package app.player;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The app's ExoPlayer: a SimpleExoPlayer built for the given context.
 */
public class VideoPlayer extends SimpleExoPlayer {

    public VideoPlayer(Context context) {
        super(new SimpleExoPlayer.Builder(context));
    }
}
