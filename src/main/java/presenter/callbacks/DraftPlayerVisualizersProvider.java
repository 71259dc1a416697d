/*
 * Supplies, through the b override, a one-element audio processor array that holds the draft
 * player presenter's visualizerProcessor.
 */
package presenter.callbacks;

import android.content.Context;
import app.audio.visualizer.AudioSampleProcessor;
import com.garrato.karaoke.presenter.impl.DraftPlayerPresenterImpl;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.audio.AudioProcessor;

public final class DraftPlayerVisualizersProvider extends c6.l_2 {

    public final DraftPlayerPresenterImpl presenter;

    public DraftPlayerVisualizersProvider(DraftPlayerPresenterImpl draftPlayerPresenterImpl, Context context) {
        super(context);
        this.presenter = draftPlayerPresenterImpl;
    }

    /**
     * Builds a new array on every call. If visualizerProcessor is not yet set, it throws
     * UninitializedPropertyAccessException rather than returning an empty array.
     */
    @Override // c6.l_2
    public AudioProcessor[] b() {
        // Copying an empty AudioProcessor[] to length 1 keeps the AudioProcessor[] runtime type, so the
        // cast below holds.
        Object[] copyOf = Arrays.copyOf(new AudioProcessor[0], 1);
        AudioSampleProcessor audioSampleProcessor = this.presenter.visualizerProcessor;
        if (audioSampleProcessor != null) {
            copyOf[0] = audioSampleProcessor;
            return (AudioProcessor[]) copyOf;
        }
        Intrinsics.throwUninitializedPropertyAccessException("visualizerProcessor");
        throw null;
    }
}
