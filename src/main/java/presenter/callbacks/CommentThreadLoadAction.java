/*
 * Marks a comment-thread presenter active and asks its view for a refresh, but only when the
 * presenter was inactive. The presenter's active flag is the shared state: while it stays true,
 * repeated calls do nothing. Another call refreshes only after other code clears the flag.
 */
package presenter.callbacks;

import app.callback2.TaskCallback;
import com.garrato.karaoke.presenter.impl.CommentThreadPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentThreadLoadAction extends Lambda implements Function0 {
    public final CommentThreadPresenterImpl presenter;

    public CommentThreadLoadAction(CommentThreadPresenterImpl commentThreadPresenterImpl) {
        super(0);
        this.presenter = commentThreadPresenterImpl;
    }

    @Override
    public Object invoke() {
        CommentThreadPresenterImpl commentThreadPresenterImpl = this.presenter;
        if (!commentThreadPresenterImpl.active) {
            commentThreadPresenterImpl.active = true;
            TaskCallback taskCallback = commentThreadPresenterImpl.view;
            // view must be assigned before this runs. Otherwise the uninitialized-property
            // exception is thrown, and active has already been set to true.
            if (taskCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            taskCallback.onRefreshRequested(true);
        }
        return Unit.INSTANCE;
    }
}
