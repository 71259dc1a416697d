/*
 * Sets the rising stars presenter's loading flag and tells its QueueCallback view that refreshing
 * has started. It acts only on the change from false to true, so repeated calls notify the view
 * once. RisingStarsHideAction clears the same flag.
 */
package presenter.callbacks;

import app.callback2.QueueCallback;
import com.garrato.karaoke.presenter.impl.RisingStarsPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RisingStarsShowAction extends Lambda<Unit> implements Function0<Unit> {

    public final RisingStarsPresenterImpl presenter;

    public RisingStarsShowAction(RisingStarsPresenterImpl risingStarsPresenterImpl) {
        super(0);
        this.presenter = risingStarsPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        RisingStarsPresenterImpl risingStarsPresenterImpl = this.presenter;
        // While the flag is already true, the view is not told again.
        if (!risingStarsPresenterImpl.loading) {
            risingStarsPresenterImpl.loading = true;
            QueueCallback queueCallback = risingStarsPresenterImpl.view;
            if (queueCallback != null) {
                queueCallback.onRefreshing(true);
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
