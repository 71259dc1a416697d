/*
 * Hands each error it receives to the message callback of the ProfileDuetRecordsActions it was
 * built with, after a null check on the error.
 */
package app.social;

import app.view.MessageView2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookmarkErrorReporter extends Lambda implements Function1 {
    public final ProfileDuetRecordsActions this$0;

    public BookmarkErrorReporter(ProfileDuetRecordsActions profileDuetRecordsActions) {
        super(1);
        this.this$0 = profileDuetRecordsActions;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th = (Throwable) o;
        Intrinsics.checkNotNullParameter(th, "it");
        // Reading the field once means the null check and the call below use the same reference.
        MessageView2.MessageCallback messageCallback = this.this$0.messageCallback;
        // With no callback set, the error is dropped and Unit is still returned.
        if (messageCallback != null) {
            messageCallback.onError4(th);
        }
        return Unit.INSTANCE;
    }
}
