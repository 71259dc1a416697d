package app.player;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The app's ExoPlayer: a SimpleExoPlayer built for the given context, whose renderers can be
 * reached by track type.
 */
public class VideoPlayer extends SimpleExoPlayer {

    public VideoPlayer(Context context) {
        super(new SimpleExoPlayer.Builder(context));
    }

    /** The index-th renderer of the track type (C.TRACK_TYPE_*), or null when there is none. */
    public Renderer getRendererOfType(int index, int trackType) {
        for (Renderer renderer : renderers) {
            if (renderer.getTrackType() == trackType && index-- == 0) {
                return renderer;
            }
        }
        return null;
    }

    /** Sets the volume of the index-th audio renderer; without one nothing changes. */
    public void setVolume(int index, float volume) {
        Renderer renderer = getRendererOfType(index, C.TRACK_TYPE_AUDIO);
        if (renderer != null) {
            createMessage(renderer).setType(Renderer.MSG_SET_VOLUME).setPayload(volume).send();
        }
    }
}
