/*
 * Error handler that forwards a Throwable to the BeatsRepository's FeedCallback through
 * onFeedError3, and drops it when no listener is set.
 */
package app.social;

import app.view.FeedView2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableErrorForwarder extends Lambda implements Function1 {
    public final BeatsRepository presenter;

    public ThrowableErrorForwarder(BeatsRepository beatsRepository) {
        super(1);
        this.presenter = beatsRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "e");
        // Read when the error arrives, so only the listener present at that moment is told.
        FeedView2.FeedCallback feedCallback = this.presenter.listener;
        if (feedCallback != null) {
            feedCallback.onFeedError3(th);
        }
        return Unit.INSTANCE;
    }
}
