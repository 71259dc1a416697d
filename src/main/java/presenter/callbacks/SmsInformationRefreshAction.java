package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.SMSInformationPresenterImpl;

import views.SmsInformationView;

/**
 * Asks the SMS information view to refresh on every call.
 */
public final class SmsInformationRefreshAction extends ri.j_2 implements qi.a_2 {
    public final SMSInformationPresenterImpl presenter;

    public SmsInformationRefreshAction(SMSInformationPresenterImpl sMSInformationPresenterImpl) {
        super(0);
        this.presenter = sMSInformationPresenterImpl;
    }

    @Override
    public final Object a() {
        // There is no guard flag. A null view throws, and the refresh is skipped.
        SmsInformationView view = this.presenter.view;
        if (view == null) {
            ri.i_2.k("view");
            throw null;
        }
        view.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
