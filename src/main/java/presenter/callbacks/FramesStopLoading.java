/*
 * A no-argument function that ends loading for the frames presenter. If loading is true, it clears
 * the flag and calls the view's onRefresh(false). If loading is false, it returns Unit without
 * touching the view.
 */
package presenter.callbacks;

import app.callback2.ProgressCallback;
import com.garrato.karaoke.presenter.impl.FramesPresenterImpl;

public final class FramesStopLoading extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FramesPresenterImpl presenter;

    public FramesStopLoading(FramesPresenterImpl framesPresenterImpl) {
        super(0);
        this.presenter = framesPresenterImpl;
    }

    @Override
    public final Object invoke() {
        FramesPresenterImpl framesPresenterImpl = this.presenter;
        // The guard sends the view one notice per change from true to false, and an unassigned
        // view throws only on that path.
        if (framesPresenterImpl.loading) {
            framesPresenterImpl.loading = false;
            ProgressCallback view = framesPresenterImpl.view;
            if (view == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.onRefresh(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
