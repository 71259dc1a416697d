/*
 * A no-argument function that turns the top-stars loading indicator off once. It acts only while
 * the presenter's enabled flag is true: it clears the flag and calls setLoading(false) on the
 * queue view. If the flag is already false nothing happens. A null view throws
 * UninitializedPropertyAccessException after the flag has been cleared.
 */
package presenter.callbacks;

import app.callback2.QueueView;
import com.garrato.karaoke.presenter.impl.TopStarsPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopStarsHideLoading extends Lambda<Unit> implements Function0<Unit> {
    public final TopStarsPresenterImpl presenter;

    public TopStarsHideLoading(TopStarsPresenterImpl topStarsPresenterImpl) {
        super(0);
        this.presenter = topStarsPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        TopStarsPresenterImpl topStarsPresenterImpl = this.presenter;
        if (topStarsPresenterImpl.enabled) {
            topStarsPresenterImpl.enabled = false;
            QueueView queueView = topStarsPresenterImpl.view;
            if (queueView != null) {
                queueView.setLoading(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
