package c6;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.DefaultAudioSink;

/**
 * ExoPlayer's DefaultRenderersFactory under its shortened name: subclasses give the audio
 * processors of the audio sink in b().
 */
public class l_2 extends DefaultRenderersFactory {
    public l_2(Context context) {
        super(context);
    }

    /** The audio processors the audio sink runs; none by default. */
    public AudioProcessor[] b() {
        return new AudioProcessor[0];
    }

    @Override
    protected AudioSink buildAudioSink(Context context, boolean enableFloatOutput, boolean enableAudioTrackPlaybackParams,
            boolean enableOffload) {
        return new DefaultAudioSink(AudioCapabilities.getCapabilities(context),
                new DefaultAudioSink.DefaultAudioProcessorChain(b()), enableFloatOutput, enableAudioTrackPlaybackParams,
                enableOffload ? DefaultAudioSink.OFFLOAD_MODE_ENABLED_GAPLESS_REQUIRED : DefaultAudioSink.OFFLOAD_MODE_DISABLED);
    }
}
