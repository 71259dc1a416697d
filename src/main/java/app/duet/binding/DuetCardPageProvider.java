package app.duet.binding;

import android.content.Context;
import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;
import java.util.Arrays;
import app.audio.visualizer.AudioSampleProcessor;
import com.google.android.exoplayer2.audio.AudioProcessor;

public final class DuetCardPageProvider extends c6.l_2 {
    public final DiscoverDuetCardLayout layout;

    public DuetCardPageProvider(Context context, DiscoverDuetCardLayout discoverDuetCardLayout) {
        super(context);
        this.layout = discoverDuetCardLayout;
    }

    @Override
    public final AudioProcessor[] b() {
        // Appends the layout's processor to an otherwise empty array
        AudioProcessor[] processors = new AudioProcessor[0];
        AudioSampleProcessor processor = this.layout.visualizerHolder;
        // Arrays.copyOf keeps the AudioProcessor[] runtime type, so the cast on return cannot fail. The
        // processor must be an AudioProcessor, or storing it throws ArrayStoreException.
        Object[] copy = Arrays.copyOf(processors, 1);
        copy[0] = processor;
        return (AudioProcessor[]) copy;
    }
}
