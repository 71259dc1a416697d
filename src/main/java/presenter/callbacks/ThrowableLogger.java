/*
 * A stateless function that shows each throwable it receives as an error through
 * ToastUtil.showError. It has no fields, so the single shared INSTANCE serves every caller.
 */
package presenter.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.runtime.NullChecks;
import app.util.ToastUtil;
import app.view.NotificationSettingsView;

public final class ThrowableLogger extends Lambda implements Function1 {
    public static final ThrowableLogger INSTANCE = new ThrowableLogger();

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Throwable, or the cast fails.
        Throwable th = (Throwable) obj;
        NullChecks.checkNotNullParam(th, "it");
        NotificationSettingsView notificationSettingsView = ToastUtil.settings;
        ToastUtil.showError(th);
        return Unit.INSTANCE;
    }

    public ThrowableLogger() {
        super(1);
    }
}
