/*
 * Handles a failed billing step. invoke casts its single argument to Throwable, calls
 * showPurchaseSuccess on the presenter's view cast to SubscriptionCallback, then passes the
 * throwable to ToastUtil.showError and returns Unit.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.BillingPresenterImpl;

import app.view.NotificationSettingsView;
import app.util.ToastUtil;
import app.callback2.SubscriptionCallback;

/**
 * Hides the loading state and shows the error.
 */
public final class BillingErrorHandler extends ri.j_2 implements kotlin.jvm.functions.Function1 {

    public final BillingPresenterImpl presenter;

    public BillingErrorHandler(BillingPresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object object) {
        // A non-Throwable argument fails this cast with ClassCastException before any view call.
        Throwable throwable = (Throwable) object;
        ri.i_2.f(throwable, "e");
        ((SubscriptionCallback) this.presenter.getView()).showPurchaseSuccess();
        NotificationSettingsView notificationSettingsView = ToastUtil.settings;
        ToastUtil.showError(throwable);
        return kotlin.Unit.INSTANCE;
    }
}
