/*
 * Failure callback for the first user-mode page requested by loadData. It hides the loading
 * indicator and hands the throwable to the view's showError, leaving the presenter's loading flag
 * unchanged, so resume still takes its not-loaded path.
 */
package com.garrato.karaoke.presenter.impl;

public final class RecordsErrorCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileDuetARecordsPresenterImpl presenter;

    @Override
    public final Object invoke(Object obj) {
        Throwable e = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        this.presenter.getView().showLoading(false);
        this.presenter.getView().showError(e);
        return kotlin.Unit.INSTANCE;
    }

    public RecordsErrorCallback(ProfileDuetARecordsPresenterImpl profile_duet) {
        super(1);
        this.presenter = profile_duet;
    }
}
