/*
 * Clears the main presenter's firstRun flag and passes the cleared value, false, to
 * view.setLoading. The call happens only when the flag was set, so repeats after the first send
 * nothing.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.MainPresenterImpl;

public final class MainHideAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainPresenterImpl presenter;

    public MainHideAction(MainPresenterImpl presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        MainPresenterImpl presenter = this.presenter;
        if (presenter.firstRun) {
            presenter.firstRun = false;
            presenter.getView().setLoading(this.presenter.firstRun);
        }
        return kotlin.Unit.INSTANCE;
    }
}
