package e6;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.ByteBuffer;

/**
 * ExoPlayer's AudioProcessor under its shortened name: f configures, a tells whether it is active,
 * d queues input, e ends the input, b answers the output, c tells whether it has ended; a is the
 * empty buffer, a_2 the audio format and b_2 the unhandled-format error.
 */
public interface f_2 extends AudioProcessor {
    ByteBuffer a = AudioProcessor.EMPTY_BUFFER;

    a_2 f(a_2 inputAudioFormat) throws b_2;

    boolean a();

    ByteBuffer b();

    boolean c();

    void d(ByteBuffer inputBuffer);

    void e();

    @Override
    default AudioFormat configure(AudioFormat inputAudioFormat) throws UnhandledAudioFormatException {
        try {
            return f(new a_2(inputAudioFormat)).format;
        } catch (b_2 e) {
            throw new UnhandledAudioFormatException(inputAudioFormat);
        }
    }

    @Override
    default boolean isActive() {
        return a();
    }

    @Override
    default ByteBuffer getOutput() {
        return b();
    }

    @Override
    default boolean isEnded() {
        return c();
    }

    @Override
    default void queueInput(ByteBuffer inputBuffer) {
        d(inputBuffer);
    }

    @Override
    default void queueEndOfStream() {
        e();
    }

    /** AudioProcessor.AudioFormat under its shortened name: a is the sample rate, b the channel count, c the encoding, d the bytes per frame; e is NOT_SET. */
    final class a_2 {
        public static final a_2 e = new a_2(AudioFormat.NOT_SET);

        public final AudioFormat format;
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        public a_2(AudioFormat format) {
            this.format = format;
            this.a = format.sampleRate;
            this.b = format.channelCount;
            this.c = format.encoding;
            this.d = format.bytesPerFrame;
        }

        public a_2(int sampleRate, int channelCount, int encoding) {
            this(new AudioFormat(sampleRate, channelCount, encoding));
        }
    }

    /** AudioProcessor.UnhandledAudioFormatException under its shortened name. */
    final class b_2 extends Exception {
        public b_2(a_2 inputAudioFormat) {
            super("Unhandled format: " + inputAudioFormat.format);
        }
    }
}
