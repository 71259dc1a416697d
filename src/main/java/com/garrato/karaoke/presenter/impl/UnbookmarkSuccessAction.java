/*
 * Success callback that ProfileWaitDuetPresenterImpl.openRecord builds for one record id and hands
 * to inviteUser; when run it shows the unbookmark-success toast and then asks the presenter's view
 * to unbookmarkRecord that id.
 */
package com.garrato.karaoke.presenter.impl;

import com.garrato.karaoke.R;

import app.util.ToastUtil;

public final class UnbookmarkSuccessAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final String recordId;
    public final ProfileWaitDuetPresenterImpl presenter;

    public UnbookmarkSuccessAction(ProfileWaitDuetPresenterImpl profileWaitDuetPresenterImpl, String str) {
        super(0);
        this.presenter = profileWaitDuetPresenterImpl;
        this.recordId = str;
    }

    @Override
    public Object invoke() {
        ToastUtil.show(R.string.unbookmark_success);
        this.presenter.getView().unbookmarkRecord(this.recordId);
        return kotlin.Unit.INSTANCE;
    }
}
