/*
 * Clears the presenter's firstPage flag and passes it to the view's setLoading. It acts only while
 * the flag is still set; NearbyRecordStopAction sets the flag back.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.NearbyRecordPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NearbyRecordStartAction extends Lambda implements Function0 {
    public final NearbyRecordPresenterImpl presenter;

    public NearbyRecordStartAction(NearbyRecordPresenterImpl nearbyRecordPresenterImpl) {
        super(0);
        this.presenter = nearbyRecordPresenterImpl;
    }

    @Override
    public Object invoke() {
        NearbyRecordPresenterImpl nearbyRecordPresenterImpl = this.presenter;
        if (nearbyRecordPresenterImpl.firstPage) {
            nearbyRecordPresenterImpl.firstPage = false;
            // The flag is read after it is cleared, so the view always gets false.
            nearbyRecordPresenterImpl.getView().setLoading(this.presenter.firstPage);
        }
        return Unit.INSTANCE;
    }
}
