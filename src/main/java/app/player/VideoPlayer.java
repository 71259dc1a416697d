package app.player;

import android.view.Surface;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;

/**
 * The app's ExoPlayer: a SimpleExoPlayer built for the given context, whose renderers can be
 * reached by track type.
 */
public class VideoPlayer extends SimpleExoPlayer {

    public VideoPlayer(Context context) {
        super(new SimpleExoPlayer.Builder(context));
    }

    /**
     * A player with one video renderer and audioRenderers audio renderers, so that as many audio
     * tracks play at once; the first audio renderer passes its samples through the processor.
     */
    public VideoPlayer(Context context, AudioProcessor processor, int audioRenderers) {
        super(new SimpleExoPlayer.Builder(context, (handler, videoListener, audioListener, textOutput, metadataOutput) -> {
            Renderer[] built = new Renderer[1 + audioRenderers];
            built[0] = new MediaCodecVideoRenderer(context, MediaCodecSelector.DEFAULT, 5000L, handler, videoListener, 50);
            for (int i = 0; i < audioRenderers; i++) {
                AudioProcessor[] processors = i == 0 ? new AudioProcessor[]{processor} : new AudioProcessor[0];
                built[1 + i] = new MediaCodecAudioRenderer(context, MediaCodecSelector.DEFAULT, handler, audioListener,
                        new DefaultAudioSink(AudioCapabilities.getCapabilities(context), processors));
            }
            return built;
        }));
    }

    /** Every renderer of this player, in the order they were built. */
    public Renderer[] getRenderers() {
        return renderers;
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

    /** Hands the surface (null to detach) to the index-th video renderer; without one nothing changes. */
    public void setSurface(Surface surface, int index) {
        Renderer renderer = getRendererOfType(index, C.TRACK_TYPE_VIDEO);
        if (renderer != null) {
            createMessage(renderer).setType(Renderer.MSG_SET_VIDEO_OUTPUT).setPayload(surface).send();
        }
    }

    /** Sets the volume of the index-th audio renderer; without one nothing changes. */
    public void setVolume(int index, float volume) {
        Renderer renderer = getRendererOfType(index, C.TRACK_TYPE_AUDIO);
        if (renderer != null) {
            createMessage(renderer).setType(Renderer.MSG_SET_VOLUME).setPayload(volume).send();
        }
    }
}
