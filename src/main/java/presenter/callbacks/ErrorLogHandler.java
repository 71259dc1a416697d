/*
 * Stateless error callback that shows any Throwable it receives as an error toast. The single
 * static instance can be shared because the class holds no fields.
 */
package presenter.callbacks;

import app.util.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogHandler extends Lambda implements Function1 {
    public static final ErrorLogHandler instance = new ErrorLogHandler();

    public ErrorLogHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        ToastUtil.showError(th);
        return Unit.INSTANCE;
    }
}
