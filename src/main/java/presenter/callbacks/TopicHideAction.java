/*
 * Clears the topic presenter's loading flag and passes false to its ReviewView's setLoading. It
 * does nothing when the flag is already clear, so repeated calls notify the view only once.
 */
package presenter.callbacks;

import app.callback2.ReviewView;
import com.garrato.karaoke.presenter.impl.TopicPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopicHideAction extends Lambda<Unit> implements Function0<Unit> {

    public final TopicPresenterImpl presenter;

    public TopicHideAction(TopicPresenterImpl topicPresenterImpl) {
        super(0);
        this.presenter = topicPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        TopicPresenterImpl topicPresenterImpl = this.presenter;
        // A clear flag means the view was already told loading stopped, so it is skipped.
        if (topicPresenterImpl.loading) {
            topicPresenterImpl.loading = false;
            ReviewView reviewView = topicPresenterImpl.view;
            if (reviewView != null) {
                reviewView.setLoading(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                // An unset view throws UninitializedPropertyAccessException with the flag already
                // false; the throw null is never reached.
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
