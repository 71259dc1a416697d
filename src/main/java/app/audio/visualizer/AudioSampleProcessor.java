package app.audio.visualizer;

import android.media.AudioTrack;

import com.google.android.exoplayer2.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.jvm.internal.Intrinsics;


/**
 * Passes audio through unchanged and, as a side effect, keeps a mono 16-bit history from which it
 * hands float snapshots to a listener.
 */
public final class AudioSampleProcessor implements AudioProcessor {

  public interface OnSamplesListener {
    /**
     * The array is the same sampleBuffer instance every call and is overwritten by the next
     * snapshot, so copy it to keep it.
     */
    void onSamples(float[] samples);
  }

  /**
   * 4096 mono shorts take 8192 bytes, the margin used by the fill checks in queueInput().
   */
  private static final int SAMPLE_SIZE = 4096;
  private static final int QUEUE_EXTRA = 32768;

  public final float[] sampleBuffer = new float[SAMPLE_SIZE];
  public OnSamplesListener listener;

  public AudioProcessor.AudioFormat inputFormat = AudioProcessor.AudioFormat.NOT_SET;

  public ByteBuffer accumulator = AudioProcessor.EMPTY_BUFFER;
  public ByteBuffer outputBuffer = AudioProcessor.EMPTY_BUFFER;
  public boolean inputEnded;
  public int bufferSize;

  // Accepts 16-bit PCM only and sizes the sample accumulator from the track's buffer limits.
  @Override
  public AudioProcessor.AudioFormat configure(AudioProcessor.AudioFormat inputAudioFormat)
      throws AudioProcessor.UnhandledAudioFormatException {
    Intrinsics.checkNotNullParameter(inputAudioFormat, "inputAudioFormat");

    final int encoding = inputAudioFormat.encoding;
    if (encoding != 2) { // 16-bit PCM
      throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
    }

    inputFormat = inputAudioFormat;
    int channelConfig = com.google.android.exoplayer2.util.Util.getAudioTrackChannelConfig(inputFormat.channelCount);
    int minBufferSize =
        AudioTrack.getMinBufferSize(inputFormat.sampleRate, channelConfig, inputFormat.encoding);

    int multipliedBufferSize = minBufferSize * 4;
    // 250 ms of frames, in long math so rate times 250000 cannot overflow int: at 44100 Hz this is
    // 11025 frames, times 4 bytes per stereo frame gives 44100 bytes.
    int minAppBufferSize = (int) (250000L * inputFormat.sampleRate / 1_000_000L);
    final int bytesPerFrame = inputFormat.bytesPerFrame;
    minAppBufferSize = minAppBufferSize * bytesPerFrame;
    // 750 ms worth, never below the track minimum: at 44100 Hz stereo this is 33075 × 4 = 132300
    // bytes.
    int maxAppBufferSize = Math.max(minBufferSize, bytesPerFrame * (int) (750000L * inputFormat.sampleRate / 1_000_000L));

    bufferSize = com.google.android.exoplayer2.util.Util.constrainValue(multipliedBufferSize, minAppBufferSize, maxAppBufferSize);

    // QUEUE_EXTRA is headroom past bufferSize for the mono shorts written after the fill check.
    ByteBuffer buffer = ByteBuffer.allocate(bufferSize + QUEUE_EXTRA);
    Intrinsics.checkNotNullExpressionValue(buffer, "allocate(atBufferSize + QUEUE_EXTRA)");

    accumulator = buffer;
    return inputFormat;
  }

  // Always active.
  @Override
  public boolean isActive() {
    return true;
  }

  // Hands out the pending output once and leaves the empty buffer behind.
  @Override
  public ByteBuffer getOutput() {
    final ByteBuffer output = outputBuffer;

    ByteBuffer defaultValue = AudioProcessor.EMPTY_BUFFER;
    Intrinsics.checkNotNullExpressionValue(defaultValue, "EMPTY_BUFFER");

    outputBuffer = defaultValue;
    return output;
  }

  // Ended once the end of stream was queued and all output was taken.
  @Override
  public boolean isEnded() {
    return inputEnded && outputBuffer == AudioProcessor.EMPTY_BUFFER;
  }

  // Mixes the input down to mono samples for the listener and passes the input on unchanged.
  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    Intrinsics.checkNotNullParameter(inputBuffer, "inputBuffer");

    int remaining = inputBuffer.remaining();
    // Empty input returns before outputBuffer is touched, so pending output stays available.
    if (remaining == 0) {
      return; // ignore
    }

    // Reads through a read-only view so inputBuffer keeps its position for the full copy below.
    final ByteBuffer readBuffer = inputBuffer.asReadOnlyBuffer().order(ByteOrder.nativeOrder());
    // Drops the oldest remaining / channels bytes, which is the mono size of this input (4096
    // stereo bytes become 2048), until the fill is under the threshold.
    while (accumulator.position() >= bufferSize - 8192) {
      accumulator.limit(accumulator.position());
      accumulator.position(remaining / inputFormat.channelCount);
      accumulator.compact();
    }

    while (readBuffer.hasRemaining()) {
      int sum = 0;
      for (int i = 0; i < inputFormat.channelCount; i++) {
        sum += readBuffer.getShort(); // PCM_16BIT
      }
      // Integer division truncates toward zero, and the average of shorts always fits back into a
      // short.
      final int average = sum / inputFormat.channelCount;
      accumulator.putShort((short) average);
    }

    if (accumulator.position() >= bufferSize - 8192) {
      for (int i = 0; i < SAMPLE_SIZE; i++) {
        // Reads the first 8192 bytes by absolute index, leaving the position alone, scaled to
        // about -1..1.
        sampleBuffer[i] = (float) accumulator.getShort(i * 2) / Short.MAX_VALUE;
      }

      if (listener != null) {
        listener.onSamples(sampleBuffer);
      }
    }

    // Reuses the output buffer when it is large enough, otherwise allocates a direct one of the
    // exact size.
    if (outputBuffer.capacity() < remaining) {
      outputBuffer = ByteBuffer.allocateDirect(remaining).order(ByteOrder.nativeOrder());
    } else {
      outputBuffer.clear();
    }
    outputBuffer.put(inputBuffer).flip();
  }

  // Marks the end of the input stream.
  @Override
  public void queueEndOfStream() {
    inputEnded = true;
  }

  @Override
  public void flush() {
    // Keeps the accumulator and the format; only reset() drops those, after which configure() must run
    // again.
    inputEnded = false;
    outputBuffer = AudioProcessor.EMPTY_BUFFER;
  }

  @Override
  public void reset() {
    flush();
    accumulator = AudioProcessor.EMPTY_BUFFER;
    inputFormat = AudioProcessor.AudioFormat.NOT_SET;
  }

}
