/*
 * Redraws the grid playlist's whole adapter and then has the presenter clear its settings,
 * returning Unit. The adapter refresh runs first.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.GridPlaylistActivity;

public final class GridPlaylistRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GridPlaylistActivity activity;

    @Override
    public final Object invoke() {
        activity.getAdapter().notifyDataSetChanged();
        activity.getPresenter().clearSettings();
        return kotlin.Unit.INSTANCE;
    }

    public GridPlaylistRefreshAction(GridPlaylistActivity activity) {
        super(0);
        this.activity = activity;
    }
}
