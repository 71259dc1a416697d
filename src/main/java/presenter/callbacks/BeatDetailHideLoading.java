/*
 * A no-argument function that ends the presenter's pull-refresh state at most once per activation.
 * It acts only while active is true: it clears the flag and calls onPullRefresh(false). If active
 * is already false nothing happens, so repeated calls do not reach the view again. A null view
 * throws UninitializedPropertyAccessException, but active has already been cleared by then.
 */
package presenter.callbacks;

import contract.BeatDetailView;
import com.garrato.karaoke.presenter.impl.BeatDetailPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BeatDetailHideLoading extends Lambda<Unit> implements Function0<Unit> {
    public final BeatDetailPresenterImpl presenter;

    public BeatDetailHideLoading(BeatDetailPresenterImpl beatDetailPresenterImpl) {
        super(0);
        this.presenter = beatDetailPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        BeatDetailPresenterImpl beatDetailPresenterImpl = this.presenter;
        if (beatDetailPresenterImpl.active) {
            beatDetailPresenterImpl.active = false;
            BeatDetailView billingCallback = beatDetailPresenterImpl.view;
            if (billingCallback != null) {
                billingCallback.onPullRefresh(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
