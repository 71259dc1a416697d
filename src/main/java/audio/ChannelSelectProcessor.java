/*
 * Copies chosen 16-bit channels out of each interleaved PCM input frame into a fresh output
 * buffer. filterSample returns samples unchanged, and isEnded always reports false. queueInput
 * reads outputChannels from the superclass, so those channels must be set before any input is
 * queued; requireNonNull throws otherwise.
 */
package audio;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelSelectProcessor extends SampleAudioProcessor {
    public int bufferSize;

    @Override
    public final boolean isEnded() {
        return false;
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        Intrinsics.checkNotNullParameter(inputBuffer, "inputBuffer");
        // Each entry is a 16-bit slot index within an input frame, and the entries are written in
        // array order, which sets the order of the output channels.
        int[] channels = this.outputChannels;
        Objects.requireNonNull(channels);
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        // The output size is the number of whole input steps times outputAudioFormat.bytesPerFrame. For
        // example, 400 bytes with d values 4 and 2 gives 200.
        ByteBuffer buffer = replaceOutputBuffer(((limit - position) / inputAudioFormat.bytesPerFrame) * outputAudioFormat.bytesPerFrame);
        Intrinsics.checkNotNullExpressionValue(buffer, "replaceOutputBuffer(outputSize)");
        // Copy the selected 16-bit channels of each input frame
        while (position < limit) {
            for (int channel : channels) {
                // Absolute reads leave the input position where it is. For example, channel 1 in a
                // frame that starts at byte 8 reads bytes 10 and 11.
                buffer.putShort(inputBuffer.getShort((channel * 2) + position));
            }
            position += inputAudioFormat.bytesPerFrame;
        }
        // Marks the whole input as consumed, because the loop never moved the input position.
        inputBuffer.position(limit);
        // Makes the written bytes readable from position 0.
        buffer.flip();
    }

    @Override
    public final short filterSample(short sample) {
        return sample;
    }

    @Override
    public final void configure(AudioProcessor.AudioFormat inputAudioFormat) {
        Intrinsics.checkNotNullParameter(inputAudioFormat, "inputAudioFormat");
        // The duration factor is 0, so bufferSize is always 0, whatever the sample rate and
        // channel count.
        this.bufferSize = (int) ((0L / 1000.0f) * inputAudioFormat.sampleRate * inputAudioFormat.channelCount);
        new ArrayDeque(this.bufferSize);
        int samplesPerChannel = this.bufferSize / inputAudioFormat.channelCount;
    }
}
