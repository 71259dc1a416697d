/*
 * Source for an RxJava Single that emits the newest notification id read from the presenter's
 * context when subscribed.
 */
package app.social;

import kotlin.jvm.internal.Intrinsics;

public final class ReportTextProvider implements io.reactivex.SingleOnSubscribe {
    public final NotificationPresenter this$0;

    public ReportTextProvider(NotificationPresenter notificationPresenter) {
        this.this$0 = notificationPresenter;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter imageCallback) {
        NotificationPresenter notificationPresenter = this.this$0;
        Intrinsics.checkNotNullParameter(notificationPresenter, "this$0");
        String observeLogSource = notificationPresenter.context.getNewestNotificationId();
        // A missing id becomes an empty string, so the Single always succeeds; RxJava does not
        // allow onSuccess to emit null.
        if (observeLogSource == null) {
            observeLogSource = "";
        }
        imageCallback.onSuccess(observeLogSource);
    }
}
