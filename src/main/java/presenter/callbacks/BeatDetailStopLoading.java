/*
 * A no-argument Kotlin function for the beat detail presenter. The first time it finds the
 * presenter's active flag false, it sets the flag and calls the view's onPullRefresh(true). While
 * the flag stays true it does nothing, and it returns Unit either way.
 */
package presenter.callbacks;

import contract.BeatDetailView;
import com.garrato.karaoke.presenter.impl.BeatDetailPresenterImpl;

public final class BeatDetailStopLoading extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final BeatDetailPresenterImpl presenter;

    public BeatDetailStopLoading(BeatDetailPresenterImpl beatDetailPresenterImpl) {
        super(0);
        this.presenter = beatDetailPresenterImpl;
    }

    @Override
    public final Object invoke() {
        BeatDetailPresenterImpl beatDetailPresenterImpl = this.presenter;
        // The flag check means the view is told only once, when active changes from false to true.
        if (!beatDetailPresenterImpl.active) {
            beatDetailPresenterImpl.active = true;
            BeatDetailView view = beatDetailPresenterImpl.view;
            // A null view means the lateinit property was never assigned, so Kotlin's
            // uninitialized-property exception is thrown and the throw null after it is never
            // reached.
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.onPullRefresh(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
