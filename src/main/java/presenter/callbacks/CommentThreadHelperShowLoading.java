/*
 * Turns the comment thread helper presenter's loading state on. When the enabled flag is clear, it
 * sets the flag and calls setLoading(true) on the view. A second call in a row changes nothing, so
 * the view sees each change only once. CommentThreadHelperHideLoading undoes it.
 */
package presenter.callbacks;

import app.callback2.ResultCallback;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.runtime.NullChecks;
import com.garrato.karaoke.presenter.impl.CommentThreadHelperPresenterImpl;

public final class CommentThreadHelperShowLoading extends Lambda implements Function0 {
    public final CommentThreadHelperPresenterImpl presenter;

    @Override
    public final Object invoke() {
        CommentThreadHelperPresenterImpl presenter = this.presenter;
        if (!presenter.enabled) {
            presenter.enabled = true;
            ResultCallback view = presenter.view;
            // A null view throws here, so the presenter's view must be assigned first.
            if (view == null) {
                NullChecks.throwLateinit("view");
                throw null;
            }
            view.setLoading(true);
        }
        return Unit.INSTANCE;
    }

    public CommentThreadHelperShowLoading(CommentThreadHelperPresenterImpl commentThreadHelperPresenterImpl) {
        super(0);
        this.presenter = commentThreadHelperPresenterImpl;
    }
}
