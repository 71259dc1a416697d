/*
 * Sets the duet beat presenter's loading flag and reports it through the view's setLoading, only
 * on the change from false to true. DuetBeatHideAction clears the flag.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.DuetBeatPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DuetBeatShowAction extends Lambda<Unit> implements Function0<Unit> {

    public final DuetBeatPresenterImpl presenter;

    public DuetBeatShowAction(DuetBeatPresenterImpl duetBeatPresenterImpl) {
        super(0);
        this.presenter = duetBeatPresenterImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        DuetBeatPresenterImpl duetBeatPresenterImpl = this.presenter;
        if (!duetBeatPresenterImpl.loading) {
            duetBeatPresenterImpl.loading = true;
            // The flag is read back after it is set, so the view always receives true.
            duetBeatPresenterImpl.getView().setLoading(this.presenter.loading);
        }
        return Unit.INSTANCE;
    }
}
