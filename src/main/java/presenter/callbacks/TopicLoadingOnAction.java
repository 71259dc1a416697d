/*
 * Sets the presenter's loading flag and calls view.setLoading(true), only on a false-to-true
 * change. While loading is true, the call just returns Unit.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.TopicPresenterImpl;

import app.callback2.ReviewView;

public final class TopicLoadingOnAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TopicPresenterImpl presenter;

    public TopicLoadingOnAction(TopicPresenterImpl topicPresenterImpl) {
        super(0);
        this.presenter = topicPresenterImpl;
    }

    @Override
    public final Object invoke() {
        TopicPresenterImpl topicPresenterImpl = this.presenter;
        if (!topicPresenterImpl.loading) {
            // Because the flag is set before the view is read, an unset view throws
            // UninitializedPropertyAccessException with loading already true, and later calls skip
            // the view.
            topicPresenterImpl.loading = true;
            ReviewView view = topicPresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.setLoading(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
