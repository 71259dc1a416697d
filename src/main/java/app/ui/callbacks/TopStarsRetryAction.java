/*
 * A no-argument retry callback on the top stars screen. It calls the presenter's bindView with
 * null, then shows the loading indicator.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.TopStarsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopStarsRetryAction extends Lambda implements Function0 {
    public final TopStarsActivity activity;

    public TopStarsRetryAction(TopStarsActivity topStarsActivity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = topStarsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.activity.getPresenter().bindView(null);
        this.activity.getLoadingManager().showLoading();
        return Unit.INSTANCE;
    }
}
