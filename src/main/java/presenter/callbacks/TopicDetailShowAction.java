/*
 * Sets the topic detail presenter's loading flag and passes true to its ShareView's setLoading. It
 * acts only on the change from false to true, so repeated calls notify the view once.
 * TopicDetailHideAction clears the same flag.
 */
package presenter.callbacks;

import app.callback2.ShareView;
import com.garrato.karaoke.presenter.impl.TopicDetailPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopicDetailShowAction extends Lambda<Unit> implements Function0<Unit> {

    public final TopicDetailPresenterImpl presenter;

    public TopicDetailShowAction(TopicDetailPresenterImpl topicDetailPresenterImpl) {
        super(0);
        this.presenter = topicDetailPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        TopicDetailPresenterImpl topicDetailPresenterImpl = this.presenter;
        // While the flag is already true, the view is not told again.
        if (!topicDetailPresenterImpl.loading) {
            topicDetailPresenterImpl.loading = true;
            ShareView shareView = topicDetailPresenterImpl.view;
            if (shareView != null) {
                shareView.setLoading(true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                // An unset view throws UninitializedPropertyAccessException with the flag already
                // true; the throw null is never reached.
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
