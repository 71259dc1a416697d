/*
 * Clears the topic detail presenter's loading flag and passes false to its ShareView's setLoading.
 * It does nothing when the flag is already clear, so repeated calls notify the view once.
 * TopicDetailShowAction sets the same flag.
 */
package presenter.callbacks;

import app.callback2.ShareView;
import com.garrato.karaoke.presenter.impl.TopicDetailPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopicDetailHideAction extends Lambda<Unit> implements Function0<Unit> {

    public final TopicDetailPresenterImpl presenter;

    public TopicDetailHideAction(TopicDetailPresenterImpl topicDetailPresenterImpl) {
        super(0);
        this.presenter = topicDetailPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        TopicDetailPresenterImpl topicDetailPresenterImpl = this.presenter;
        // A clear flag means the view was already told loading stopped.
        if (topicDetailPresenterImpl.loading) {
            topicDetailPresenterImpl.loading = false;
            ShareView shareView = topicDetailPresenterImpl.view;
            if (shareView != null) {
                shareView.setLoading(false);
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
