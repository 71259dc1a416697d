/*
 * Function0 bound to one DiscoverDuetCardLayout that resets that card whenever it is invoked.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;

/**
 * Stops playback first, then refreshes the card. Always returns kotlin.Unit.INSTANCE.
 */
public final class DuetCardRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * The card acted on. It is fixed at construction, so every invocation targets the same layout.
     */
    public final DiscoverDuetCardLayout layout;

    @Override
    public final Object invoke() {
        this.layout.stopPlayback();
        this.layout.refresh();
        return kotlin.Unit.INSTANCE;
    }

    public DuetCardRefreshAction(DiscoverDuetCardLayout discoverDuetCardLayout) {
        super(0);
        this.layout = discoverDuetCardLayout;
    }
}
