/*
 * Turns the comment thread helper presenter's loading state off. When the presenter's enabled flag
 * is set, it clears the flag and calls setLoading(false) on the view. When the flag is already
 * clear it does nothing, so repeated calls never reach the view. CommentThreadHelperShowLoading
 * sets the same flag.
 */
package presenter.callbacks;

import app.callback2.ResultCallback;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.runtime.NullChecks;
import com.garrato.karaoke.presenter.impl.CommentThreadHelperPresenterImpl;

public final class CommentThreadHelperHideLoading extends Lambda implements Function0 {
    public final CommentThreadHelperPresenterImpl presenter;

    @Override
    public final Object invoke() {
        CommentThreadHelperPresenterImpl presenter = this.presenter;
        if (presenter.enabled) {
            presenter.enabled = false;
            ResultCallback view = presenter.view;
            // The presenter's view must be attached before this runs, because a null view throws
            // here.
            if (view == null) {
                NullChecks.throwLateinit("view");
                throw null;
            }
            view.setLoading(false);
        }
        return Unit.INSTANCE;
    }

    public CommentThreadHelperHideLoading(CommentThreadHelperPresenterImpl commentThreadHelperPresenterImpl) {
        super(0);
        this.presenter = commentThreadHelperPresenterImpl;
    }
}
