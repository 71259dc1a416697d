/*
 * Routes a Throwable to the share listener of a RecordPrivacyPresenter through onError, wrapped as
 * an arity-one Kotlin Lambda.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.view.ShareCallbackView;

public final class ErrorReporterB extends Lambda implements Function1 {
    public final RecordPrivacyPresenter this$0;

    public ErrorReporterB(RecordPrivacyPresenter recordPrivacyPresenter) {
        super(1);
        this.this$0 = recordPrivacyPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        // The listener is looked up at invoke time; when it is null the error is silently ignored
        // and invoke still returns Unit.
        ShareCallbackView.ShareCallback access$getListener$p = this.this$0.listener;
        if (access$getListener$p != null) {
            access$getListener$p.onError(th);
        }
        return Unit.INSTANCE;
    }
}
