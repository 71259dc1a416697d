/*
 * Error handler that forwards a Throwable to the ProfileDuetRecordsActions' message callback
 * through onError3, and does nothing if no callback is set.
 */
package app.social;

import app.view.MessageView2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorReporter extends Lambda implements Function1 {
    public final ProfileDuetRecordsActions presenter;

    public ErrorReporter(ProfileDuetRecordsActions profileDuetRecordsActions) {
        super(1);
        this.presenter = profileDuetRecordsActions;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable e = (Throwable) obj;
        Intrinsics.checkNotNullParameter(e, "e");
        // Read when the failure arrives, so a callback set after the request started still gets
        // the error.
        MessageView2.MessageCallback messageCallback = presenter.messageCallback;
        if (messageCallback != null) {
            messageCallback.onError3(e);
        }
        return Unit.INSTANCE;
    }
}
