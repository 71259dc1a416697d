/*
 * Turns the wait duet presenter's isActive flag off and calls setLoading on the view from getView.
 * When the flag is already false, nothing happens.
 */
package presenter.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.garrato.karaoke.presenter.impl.WaitDuetPresenterImpl;

public final class WaitDuetClearFlag extends Lambda implements Function0 {
    public final WaitDuetPresenterImpl presenter;

    @Override
    public final Object invoke() {
        WaitDuetPresenterImpl presenter = this.presenter;
        if (presenter.isActive) {
            presenter.isActive = false;
            // The flag is read after the write, so the view always receives false here.
            presenter.getView().setLoading(this.presenter.isActive);
        }
        return Unit.INSTANCE;
    }

    public WaitDuetClearFlag(WaitDuetPresenterImpl waitDuetPresenterImpl) {
        super(0);
        this.presenter = waitDuetPresenterImpl;
    }
}
