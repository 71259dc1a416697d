/*
 * Passes each 16-bit sample through an AudioFilter that configure builds for the input sample
 * rate. Feedforward terms are summed over past inputs and feedback terms over past outputs, and
 * the result is clamped to the short range. Filter state lives in the history arrays, so samples
 * must arrive in stream order. Calling filterSample before configure throws.
 */
package audio;

import dsp.AudioFilter;

import com.google.android.exoplayer2.audio.AudioProcessor;

import kotlin.jvm.internal.Intrinsics;

public final class FirFilterProcessor extends SampleAudioProcessor {
    public AudioFilter filter;

    @Override
    public final short filterSample(short sample) {
        AudioFilter filter = this.filter;
        if (filter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filter");
            throw null;
        }
        float[] inputHistory = (float[]) filter.inputHistory;
        // Shifts the history one slot to the right and drops the oldest entry, so slot 0 can take
        // the newest input. For example, [a,b,c] becomes [a,a,b] and then [s,a,b].
        System.arraycopy(inputHistory, 0, inputHistory, 1, inputHistory.length - 1);
        ((float[]) filter.inputHistory)[0] = sample;
        int length = ((float[]) filter.feedforwardCoefficients).length;
        float output = 0.0f;
        for (int i = 0; i < length; i++) {
            output = (((float[]) filter.feedforwardCoefficients)[i] * ((float[]) filter.inputHistory)[i]) + output;
        }
        int length2 = ((float[]) filter.feedbackCoefficients).length;
        for (int i = 0; i < length2; i++) {
            // outputHistory has not been updated yet, so slot 0 still holds the previous output
            // and not the current one.
            output = (((float[]) filter.feedbackCoefficients)[i] * ((float[]) filter.outputHistory)[i]) + output;
        }
        // Shift the output history and store the newest output in front
        float[] outputHistory = (float[]) filter.outputHistory;
        System.arraycopy(outputHistory, 0, outputHistory, 1, outputHistory.length - 1);
        ((float[]) filter.outputHistory)[0] = output;
        // Clamp to the 16-bit range before casting, since a plain cast would wrap, e.g. 40000.0f to -25536.
        return (short) Math.max(-32768.0f, Math.min(32767.0f, output));
    }

    @Override
    public final void configure(AudioProcessor.AudioFormat inputAudioFormat) {
        Intrinsics.checkNotNullParameter(inputAudioFormat, "inputAudioFormat");
        // Each configure builds a new filter, which clears both histories.
        this.filter = new AudioFilter(inputAudioFormat.sampleRate);
    }
}
