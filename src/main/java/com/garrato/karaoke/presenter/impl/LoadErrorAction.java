/*
 * Failure callback for the first-page load in ProfileWaitDuetPresenterImpl.loadData; it sets the
 * presenter's canRetry flag from the error type, stops the refresh spinner and passes the error to
 * the view.
 */
package com.garrato.karaoke.presenter.impl;

import java.net.UnknownHostException;

public final class LoadErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileWaitDuetPresenterImpl presenter;

    public LoadErrorAction(ProfileWaitDuetPresenterImpl profileWaitDuetPresenterImpl) {
        super(1);
        this.presenter = profileWaitDuetPresenterImpl;
    }

    @Override
    public Object invoke(Object p1) {
        Throwable e = (Throwable) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        // No retry on resume while offline
        this.presenter.canRetry = e instanceof UnknownHostException ? false : true;
        // A later LoadSuccessAction sets canRetry back to true.
        this.presenter.getView().setRefreshing(false);
        this.presenter.getView().onLoadFinished(e);
        return kotlin.Unit.INSTANCE;
    }
}
