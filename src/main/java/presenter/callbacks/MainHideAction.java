package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.MainPresenterImpl;

public final class MainHideAction extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public final MainPresenterImpl presenter;

    public MainHideAction(MainPresenterImpl presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object a() {
        MainPresenterImpl presenter = this.presenter;
        if (presenter.firstRun) {
            presenter.firstRun = false;
            presenter.getView().setLoading(this.presenter.firstRun);
        }
        return kotlin.Unit.INSTANCE;
    }
}
