/*
 * No-argument action that clears the genre presenter's initialized flag and then passes false to
 * the view's onRefresh; it does nothing when the flag is already clear.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.GenrePresenterImpl;
import app.callback2.LyricsCallback;

public final class GenreHideAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GenrePresenterImpl presenter;

    public GenreHideAction(GenrePresenterImpl impl) {
        super(0);
        this.presenter = impl;
    }

    @Override
    public final Object invoke() {
        GenrePresenterImpl impl = this.presenter;
        // The view is notified only when the flag changes from true to false, so repeated calls do
        // not notify it again.
        if (impl.initialized) {
            impl.initialized = false;
            LyricsCallback view = impl.view;
            if (view != null) {
                view.onRefresh(false);
            } else {
                // Reached only when the view is null, after initialized was already cleared;
                // throws UninitializedPropertyAccessException naming view.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
