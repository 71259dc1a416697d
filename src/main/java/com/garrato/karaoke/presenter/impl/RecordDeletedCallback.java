/*
 * Success callback for the duet presenter's insertItem request. Given the record id it receives,
 * it shows the delete-success string as a toast and asks the presenter's current view to remove
 * the row with that id. It keeps the presenter so it can reach the view when the result arrives.
 */
package com.garrato.karaoke.presenter.impl;

import com.garrato.karaoke.R;

import app.util.ToastUtil;

public final class RecordDeletedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileDuetARecordsPresenterImpl presenter;

    @Override
    public final Object invoke(Object obj) {
        String recordId = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordId, "recordId");
        ToastUtil.show(R.string.profile_delete_record_success);
        this.presenter.getView().remove(recordId);
        return kotlin.Unit.INSTANCE;
    }

    public RecordDeletedCallback(ProfileDuetARecordsPresenterImpl profile_duet) {
        super(1);
        this.presenter = profile_duet;
    }
}
