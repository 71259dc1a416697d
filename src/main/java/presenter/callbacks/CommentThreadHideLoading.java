/*
 * Ends the comment thread presenter's active state. When active is true, it resets it to false and
 * calls onRefreshRequested(false) on the view. When active is already false, it returns without
 * touching the view. In both cases invoke returns Unit.
 */
package presenter.callbacks;

import app.callback2.TaskCallback;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.runtime.NullChecks;
import com.garrato.karaoke.presenter.impl.CommentThreadPresenterImpl;

public final class CommentThreadHideLoading extends Lambda implements Function0 {
    public final CommentThreadPresenterImpl presenter;

    @Override
    public final Object invoke() {
        CommentThreadPresenterImpl presenter = this.presenter;
        if (presenter.active) {
            presenter.active = false;
            TaskCallback view = presenter.view;
            // A missing view throws an exception here rather than being skipped.
            if (view == null) {
                NullChecks.throwLateinit("view");
                throw null;
            }
            view.onRefreshRequested(false);
        }
        return Unit.INSTANCE;
    }

    public CommentThreadHideLoading(CommentThreadPresenterImpl commentThreadPresenterImpl) {
        super(0);
        this.presenter = commentThreadPresenterImpl;
    }
}
