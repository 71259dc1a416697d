/*
 * Counterpart of NearbyRecordStartAction: it sets firstPage back to true and passes that to the
 * view's setLoading, but only when the flag was false.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.NearbyRecordPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NearbyRecordStopAction extends Lambda implements Function0 {
    public final NearbyRecordPresenterImpl presenter;

    public NearbyRecordStopAction(NearbyRecordPresenterImpl nearbyRecordPresenterImpl) {
        super(0);
        this.presenter = nearbyRecordPresenterImpl;
    }

    @Override
    public Object invoke() {
        NearbyRecordPresenterImpl nearbyRecordPresenterImpl = this.presenter;
        if (!nearbyRecordPresenterImpl.firstPage) {
            nearbyRecordPresenterImpl.firstPage = true;
            // Two calls in a row update the view once, because the second call finds the flag
            // already true.
            nearbyRecordPresenterImpl.getView().setLoading(this.presenter.firstPage);
        }
        return Unit.INSTANCE;
    }
}
