/*
 * Clears the rising stars presenter's loading flag and tells its QueueCallback view that
 * refreshing has stopped. It does nothing when the flag is already clear, so repeated calls notify
 * the view once. RisingStarsShowAction sets the same flag, and the pair keeps it matched with the
 * view.
 */
package presenter.callbacks;

import app.callback2.QueueCallback;
import com.garrato.karaoke.presenter.impl.RisingStarsPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RisingStarsHideAction extends Lambda<Unit> implements Function0<Unit> {

    public final RisingStarsPresenterImpl presenter;

    public RisingStarsHideAction(RisingStarsPresenterImpl risingStarsPresenterImpl) {
        super(0);
        this.presenter = risingStarsPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        RisingStarsPresenterImpl risingStarsPresenterImpl = this.presenter;
        // A clear flag means the view already shows no refresh.
        if (risingStarsPresenterImpl.loading) {
            risingStarsPresenterImpl.loading = false;
            QueueCallback queueCallback = risingStarsPresenterImpl.view;
            if (queueCallback != null) {
                queueCallback.onRefreshing(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                // An unset view throws UninitializedPropertyAccessException with the flag already
                // false; the throw null is never reached.
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
