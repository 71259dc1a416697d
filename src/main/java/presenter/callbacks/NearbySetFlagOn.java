/*
 * Turns the nearby presenter's locationEnabled flag on and calls setLoading on the view from
 * getView. When the flag is already true, nothing happens.
 */
package presenter.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.garrato.karaoke.presenter.impl.NearbyPresenterImpl;

public final class NearbySetFlagOn extends Lambda implements Function0 {
    public final NearbyPresenterImpl presenter;

    @Override
    public final Object invoke() {
        NearbyPresenterImpl presenter = this.presenter;
        if (!presenter.locationEnabled) {
            presenter.locationEnabled = true;
            // The flag is read after the write, so the view always receives true here.
            presenter.getView().setLoading(this.presenter.locationEnabled);
        }
        return Unit.INSTANCE;
    }

    public NearbySetFlagOn(NearbyPresenterImpl nearbyPresenterImpl) {
        super(0);
        this.presenter = nearbyPresenterImpl;
    }
}
