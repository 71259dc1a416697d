/*
 * Sets the grid playlist presenter's initialized flag and reports onStateChanged(true) to its
 * view, but only when the flag was clear, so repeated calls reach the view once.
 * GridPlaylistHideLoading reverses it, and the two together keep the flag and the view in step.
 */
package presenter.callbacks;

import app.callback2.ChooserCallback;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.runtime.NullChecks;
import com.garrato.karaoke.presenter.impl.GridPlaylistPresenterImpl;

public final class GridPlaylistShowLoading extends Lambda implements Function0 {
    public final GridPlaylistPresenterImpl presenter;

    @Override
    public final Object invoke() {
        GridPlaylistPresenterImpl presenter = this.presenter;
        if (!presenter.initialized) {
            presenter.initialized = true;
            ChooserCallback view = presenter.view;
            // The view must already be assigned, because a null view throws.
            if (view == null) {
                NullChecks.throwLateinit("view");
                throw null;
            }
            view.onStateChanged(true);
        }
        return Unit.INSTANCE;
    }

    public GridPlaylistShowLoading(GridPlaylistPresenterImpl gridPlaylistPresenterImpl) {
        super(0);
        this.presenter = gridPlaylistPresenterImpl;
    }
}
