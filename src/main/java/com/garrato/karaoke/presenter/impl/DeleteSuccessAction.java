/*
 * Success callback that ProfileWaitDuetPresenterImpl.removeRecord hands to searchUser; it toasts
 * the delete success and removes one record from the view.
 */
package com.garrato.karaoke.presenter.impl;

import com.garrato.karaoke.R;

import app.util.ToastUtil;

public final class DeleteSuccessAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileWaitDuetPresenterImpl presenter;

    public DeleteSuccessAction(ProfileWaitDuetPresenterImpl profileWaitDuetPresenterImpl) {
        super(1);
        this.presenter = profileWaitDuetPresenterImpl;
    }

    @Override
    public Object invoke(Object p1) {
        // The id comes from the callback argument rather than from the record removeRecord started
        // with, so the view removes whatever id the repository reports; a null id throws before
        // the toast.
        String recordId = (String) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordId, "recordId");
        ToastUtil.show(R.string.profile_delete_record_success);
        this.presenter.getView().remove(recordId);
        return kotlin.Unit.INSTANCE;
    }
}
