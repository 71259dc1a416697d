package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.SMSInformationPresenterImpl;

import app.callback2.ScrollCallback;

/**
 * Tells the SMS information view, on every call, that the account was created.
 */
public final class SmsInformationRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final SMSInformationPresenterImpl presenter;

    public SmsInformationRefreshAction(SMSInformationPresenterImpl sMSInformationPresenterImpl) {
        super(0);
        this.presenter = sMSInformationPresenterImpl;
    }

    @Override
    public final Object invoke() {
        // There is no guard flag. A null view throws, and the view is not closed.
        ScrollCallback view = this.presenter.view;
        if (view == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        view.closeWithSuccess();
        return kotlin.Unit.INSTANCE;
    }
}
