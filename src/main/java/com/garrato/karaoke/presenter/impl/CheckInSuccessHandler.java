/*
 * Success callback for a check-in request: it casts its argument to a Quest and hands it to the
 * presenter's view through onQuestSelected. A null result throws at the parameter check, so the
 * view never receives null.
 */
package com.garrato.karaoke.presenter.impl;

import quest.Quest;

public final class CheckInSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CheckInPresenterImpl presenter;

    public CheckInSuccessHandler(CheckInPresenterImpl checkInPresenterImpl) {
        super(1);
        this.presenter = checkInPresenterImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        onSuccess((Quest) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void onSuccess(Quest checkInResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkInResult, "it");
        this.presenter.getView().onQuestSelected(checkInResult);
    }
}
