package app.duet.binding;

import android.content.Context;
import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;
import java.util.Arrays;
import app.audio.visualizer.AudioSampleProcessor;

public final class DuetCardPageProvider extends c6.l_2 {
    public final DiscoverDuetCardLayout layout;

    public DuetCardPageProvider(Context context, DiscoverDuetCardLayout discoverDuetCardLayout) {
        super(context);
        this.layout = discoverDuetCardLayout;
    }

    @Override
    public final e6.f_2[] b() {
        // Appends the layout's processor to an otherwise empty array
        e6.f_2[] processors = new e6.f_2[0];
        AudioSampleProcessor processor = this.layout.visualizerHolder;
        // Arrays.copyOf keeps the e6.f_2[] runtime type, so the cast on return cannot fail. The
        // processor must be an e6.f_2, or storing it throws ArrayStoreException.
        Object[] copy = Arrays.copyOf(processors, 1);
        copy[0] = processor;
        return (e6.f_2[]) copy;
    }
}
