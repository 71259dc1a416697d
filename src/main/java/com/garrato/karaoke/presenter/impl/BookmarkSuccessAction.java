/*
 * Success callback that ProfileWaitDuetPresenterImpl.addRecord builds for one record id and hands
 * to followUserAction; when run it shows the bookmark-success toast and then asks the presenter's
 * view to bookmarkRecord that id.
 */
package com.garrato.karaoke.presenter.impl;

import com.garrato.karaoke.R;

import app.util.ToastUtil;

public final class BookmarkSuccessAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final String recordId;
    public final ProfileWaitDuetPresenterImpl presenter;

    public BookmarkSuccessAction(ProfileWaitDuetPresenterImpl profileWaitDuetPresenterImpl, String str) {
        super(0);
        this.presenter = profileWaitDuetPresenterImpl;
        this.recordId = str;
    }

    @Override
    public Object invoke() {
        ToastUtil.show(R.string.bookmark_success);
        this.presenter.getView().bookmarkRecord(this.recordId);
        return kotlin.Unit.INSTANCE;
    }
}
