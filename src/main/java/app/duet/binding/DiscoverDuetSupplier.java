package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;
import app.binding.DiscoverDuetCardBinding;

public final class DiscoverDuetSupplier extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public final DiscoverDuetCardLayout layout;

    public DiscoverDuetSupplier(DiscoverDuetCardLayout discoverDuetCardLayout) {
        super(0);
        this.layout = discoverDuetCardLayout;
    }

    @Override
    public final Object a() {
        // Binds again on every call. Keep the result if one binding should be reused.
        return DiscoverDuetCardBinding.bind(this.layout);
    }
}
