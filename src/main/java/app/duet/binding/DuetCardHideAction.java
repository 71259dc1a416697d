/*
 * Stops the progress display of the card the layout returns for 0.0f; it pairs with
 * DuetCardShowAction, which starts it.
 */
package app.duet.binding;

import com.garrato.karaoke.ui.widget.layout.DiscoverDuetCardLayout;

public final class DuetCardHideAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final DiscoverDuetCardLayout layout;

    public DuetCardHideAction(DiscoverDuetCardLayout discoverDuetCardLayout) {
        super(0);
        this.layout = discoverDuetCardLayout;
    }

    @Override
    public final kotlin.Unit invoke() {
        // A null card here throws NullPointerException.
        this.layout.getCardAt(0.0f).setProgressRunning(false);
        return kotlin.Unit.INSTANCE;
    }
}
