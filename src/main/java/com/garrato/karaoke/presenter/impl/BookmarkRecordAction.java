/*
 * Success callback for ProfilePresenterImpl.bookmarkRecord, built per call with the presenter and
 * the record id. When repository.unfollowProfile succeeds, it reports that id to the view through
 * onBookmarkChanged with true.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookmarkRecordAction extends Lambda implements Function0 {

    public final ProfilePresenterImpl presenter;
    public final String recordId;

    public BookmarkRecordAction(ProfilePresenterImpl presenter, String recordId) {
        super(0);
        this.presenter = presenter;
        this.recordId = recordId;
    }

    @Override
    public Object invoke() {
        this.presenter.getView().onBookmarkChanged(this.recordId, true);
        return Unit.INSTANCE;
    }
}
