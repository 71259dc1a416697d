/*
 * Wraps a duet card layout as a no-argument function that, each time it runs, builds that layout's
 * card binding through DiscoverDuetCardBinding.bind.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;
import app.binding.DiscoverDuetCardBinding;

public final class DiscoverDuetSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DiscoverDuetCardLayout layout;

    public DiscoverDuetSupplier(DiscoverDuetCardLayout discoverDuetCardLayout) {
        super(0);
        this.layout = discoverDuetCardLayout;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here; each call binds the layout again.
        return DiscoverDuetCardBinding.bind(this.layout);
    }
}
