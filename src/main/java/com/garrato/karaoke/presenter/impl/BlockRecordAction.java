/*
 * Success callback for ProfilePresenterImpl.deleteRecord, built per call with the presenter and
 * the record id. When repository.reportProfile succeeds, it reports that id to the view through
 * onBookmarkChanged with false.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlockRecordAction extends Lambda implements Function0 {

    public final ProfilePresenterImpl presenter;
    public final String recordId;

    public BlockRecordAction(ProfilePresenterImpl presenter, String recordId) {
        super(0);
        this.presenter = presenter;
        this.recordId = recordId;
    }

    @Override
    public Object invoke() {
        this.presenter.getView().onBookmarkChanged(this.recordId, false);
        return Unit.INSTANCE;
    }
}
