/*
 * A no-argument function that checks the top stars presenter's enabled flag. If the flag is false,
 * it sets it and calls the view's setLoading(true). If the flag is already true, it does nothing.
 */
package presenter.callbacks;

import app.callback2.QueueView;
import com.garrato.karaoke.presenter.impl.TopStarsPresenterImpl;

public final class TopStarsStopLoading extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TopStarsPresenterImpl presenter;

    public TopStarsStopLoading(TopStarsPresenterImpl topStarsPresenterImpl) {
        super(0);
        this.presenter = topStarsPresenterImpl;
    }

    @Override
    public final Object invoke() {
        TopStarsPresenterImpl topStarsPresenterImpl = this.presenter;
        // The guard means the view is notified only when the flag changes from false to true, and
        // a missing view then throws Kotlin's uninitialized-property exception.
        if (!topStarsPresenterImpl.enabled) {
            topStarsPresenterImpl.enabled = true;
            QueueView view = topStarsPresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.setLoading(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
