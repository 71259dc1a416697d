/*
 * Starts the progress display of the card the layout returns for 0.0f, the reverse of
 * DuetCardHideAction.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;

public final class DuetCardShowAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final DiscoverDuetCardLayout layout;

    public DuetCardShowAction(DiscoverDuetCardLayout discoverDuetCardLayout) {
        super(0);
        this.layout = discoverDuetCardLayout;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Each call sets the state again, so repeated calls keep it running.
        this.layout.getCardAt(0.0f).setProgressRunning(true);
        return kotlin.Unit.INSTANCE;
    }
}
