package presenter.callbacks;

import android.content.Context;
import app.audio.visualizer.AudioSampleProcessor;
import audio.Visualizer;
import com.garrato.karaoke.presenter.impl.DraftPlayerPresenterImpl;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import player.VisualizerProvider;

/**
 * Gives the draft player exactly one visualizer: the presenter's sample processor.
 */
public final class DraftPlayerVisualizersProvider extends VisualizerProvider {

    public final DraftPlayerPresenterImpl presenter;

    public DraftPlayerVisualizersProvider(DraftPlayerPresenterImpl draftPlayerPresenterImpl, Context context) {
        super(context);
        this.presenter = draftPlayerPresenterImpl;
    }

    @Override // player.VisualizerProvider
    public Visualizer[] getVisualizers() {
        // Copying an empty Visualizer[] to length 1 keeps the Visualizer[] runtime type, so the
        // cast below holds.
        Object[] copyOf = Arrays.copyOf(new Visualizer[0], 1);
        AudioSampleProcessor audioSampleProcessor = this.presenter.visualizerProcessor;
        if (audioSampleProcessor != null) {
            copyOf[0] = audioSampleProcessor;
            return (Visualizer[]) copyOf;
        }
        // Reached only when visualizerProcessor is unset. It throws instead of returning a null
        // slot.
        Intrinsics.throwUninitializedPropertyAccessException("visualizerProcessor");
        throw null;
    }
}
