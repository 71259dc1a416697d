/*
 * Error callback for a check-in request: it casts its argument to a Throwable and passes it to the
 * presenter's view through onCoverFailed. A null argument throws at the parameter check before the
 * view is reached.
 */
package com.garrato.karaoke.presenter.impl;

public final class CheckInErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CheckInPresenterImpl presenter;

    public CheckInErrorHandler(CheckInPresenterImpl checkInPresenterImpl) {
        super(1);
        this.presenter = checkInPresenterImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        onError((Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void onError(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        this.presenter.getView().onCoverFailed(th);
    }
}
