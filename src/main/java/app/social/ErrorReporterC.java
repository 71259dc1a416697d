/*
 * Passes a failure on to the message callback of a ProfileDuetRecordsActions through onError2, as
 * an arity-one Kotlin Lambda.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.MessageView2;

public final class ErrorReporterC extends Lambda implements Function1 {
    public final ProfileDuetRecordsActions this$0;

    public ErrorReporterC(ProfileDuetRecordsActions profileDuetRecordsActions) {
        super(1);
        this.this$0 = profileDuetRecordsActions;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // The null check names the parameter e in its message; a null Throwable stops here before
        // the callback is consulted.
        Intrinsics.checkNotNullParameter(th, "e");
        // Read when the error arrives, so a callback cleared to null beforehand means the failure
        // is not reported anywhere.
        MessageView2.MessageCallback access$getMessageCallback$p = this.this$0.messageCallback;
        if (access$getMessageCallback$p != null) {
            access$getMessageCallback$p.onError2(th);
        }
        return Unit.INSTANCE;
    }
}
