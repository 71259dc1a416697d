/*
 * A shared, stateless function that takes a non-null Throwable, hands it to ToastUtil.showError
 * and returns Unit. Because it holds no fields, the single INSTANCE can serve every caller.
 */
package presenter.callbacks;

import app.util.ToastUtil;
import app.view.NotificationSettingsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Throwable th) {
        Throwable th2 = th;
        // A null argument throws NullPointerException here, before any toast is shown.
        Intrinsics.checkNotNullParameter(th2, "it");
        NotificationSettingsView settingsView = ToastUtil.settings;
        ToastUtil.showError(th2);
        return Unit.INSTANCE;
    }
}
