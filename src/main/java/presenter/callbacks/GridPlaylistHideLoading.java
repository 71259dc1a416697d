/*
 * Clears the grid playlist presenter's initialized flag and reports onStateChanged(false) to its
 * view, but only when the flag was set, so a second call in a row does nothing.
 * GridPlaylistShowLoading sets the same flag, which keeps the flag and the view in step.
 */
package presenter.callbacks;

import app.callback2.ChooserCallback;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.runtime.NullChecks;
import com.garrato.karaoke.presenter.impl.GridPlaylistPresenterImpl;

public final class GridPlaylistHideLoading extends Lambda implements Function0 {
    public final GridPlaylistPresenterImpl presenter;

    @Override
    public final Object invoke() {
        GridPlaylistPresenterImpl presenter = this.presenter;
        if (presenter.initialized) {
            presenter.initialized = false;
            ChooserCallback view = presenter.view;
            // The view must already be assigned, because a null view throws.
            if (view == null) {
                NullChecks.throwLateinit("view");
                throw null;
            }
            view.onStateChanged(false);
        }
        return Unit.INSTANCE;
    }

    public GridPlaylistHideLoading(GridPlaylistPresenterImpl gridPlaylistPresenterImpl) {
        super(0);
        this.presenter = gridPlaylistPresenterImpl;
    }
}
