/*
 * Clears the duet beat presenter's loading flag and reports the new value through the view's
 * setLoading. It does nothing when the flag is already clear. DuetBeatShowAction sets the flag.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.DuetBeatPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DuetBeatHideAction extends Lambda<Unit> implements Function0<Unit> {

    public final DuetBeatPresenterImpl presenter;

    public DuetBeatHideAction(DuetBeatPresenterImpl duetBeatPresenterImpl) {
        super(0);
        this.presenter = duetBeatPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        DuetBeatPresenterImpl duetBeatPresenterImpl = this.presenter;
        if (duetBeatPresenterImpl.loading) {
            duetBeatPresenterImpl.loading = false;
            // The flag was just set to false, so the view always receives false here.
            duetBeatPresenterImpl.getView().setLoading(this.presenter.loading);
        }
        return Unit.INSTANCE;
    }
}
