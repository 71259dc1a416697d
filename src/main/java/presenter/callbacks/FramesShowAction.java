/*
 * Sets the frames presenter's loading flag and tells its ProgressCallback view to show refreshing.
 * It acts only on the change from false to true, so repeated calls notify the view once.
 */
package presenter.callbacks;

import app.callback2.ProgressCallback;
import com.garrato.karaoke.presenter.impl.FramesPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FramesShowAction extends Lambda<Unit> implements Function0<Unit> {

    public final FramesPresenterImpl presenter;

    public FramesShowAction(FramesPresenterImpl framesPresenterImpl) {
        super(0);
        this.presenter = framesPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        FramesPresenterImpl framesPresenterImpl = this.presenter;
        // While the flag stays true, later calls return without reaching the view.
        if (!framesPresenterImpl.loading) {
            framesPresenterImpl.loading = true;
            ProgressCallback progressCallback = framesPresenterImpl.view;
            if (progressCallback != null) {
                progressCallback.onRefresh(true);
            } else {
                // An unset view throws UninitializedPropertyAccessException with the flag already
                // true; the throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
