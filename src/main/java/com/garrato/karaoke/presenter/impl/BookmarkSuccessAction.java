package com.garrato.karaoke.presenter.impl;

import com.garrato.karaoke.R;

import app.util.ToastUtil;

/**
 * Success callback for addRecord. Shows the success toast, then tells the current view that
 * recordId is bookmarked.
 */
public final class BookmarkSuccessAction extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public final String recordId;
    public final ProfileWaitDuetPresenterImpl presenter;

    public BookmarkSuccessAction(ProfileWaitDuetPresenterImpl profileWaitDuetPresenterImpl, String str) {
        super(0);
        this.presenter = profileWaitDuetPresenterImpl;
        this.recordId = str;
    }

    @Override
    public Object a() {
        ToastUtil.show(R.string.bookmark_success);
        this.presenter.getView().bookmarkRecord(this.recordId);
        return kotlin.Unit.INSTANCE;
    }
}
