/*
 * Sets the presenter's isActive flag and shows loading on the view, only when the presenter was
 * inactive. While isActive stays true, further calls do nothing.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.WaitDuetPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WaitDuetStartAction extends Lambda implements Function0 {
    public final WaitDuetPresenterImpl presenter;

    public WaitDuetStartAction(WaitDuetPresenterImpl waitDuetPresenterImpl) {
        super(0);
        this.presenter = waitDuetPresenterImpl;
    }

    @Override
    public Object invoke() {
        WaitDuetPresenterImpl waitDuetPresenterImpl = this.presenter;
        if (!waitDuetPresenterImpl.isActive) {
            waitDuetPresenterImpl.isActive = true;
            // The flag is read after it is set, so setLoading always gets true.
            waitDuetPresenterImpl.getView().setLoading(this.presenter.isActive);
        }
        return Unit.INSTANCE;
    }
}
