/*
 * Stateless error callback that rejects a null throwable and otherwise reports it through
 * ToastUtil.showError. The single static instance serves every caller; ThrowableLogAction behaves
 * the same way.
 */
package presenter.callbacks;

import app.util.ToastUtil;
import app.view.NotificationSettingsView;

public final class ThrowableLogger2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ThrowableLogger2 instance = new ThrowableLogger2();

    public ThrowableLogger2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        NotificationSettingsView notificationSettingsView = ToastUtil.settings;
        ToastUtil.showError(th);
        return kotlin.Unit.INSTANCE;
    }
}
