/*
 * Success callback for HalfDuetPresenterImpl record loads. It reads the presenter's view field
 * when a page arrives rather than at construction, so a view attached after the request started
 * still gets the page through updateRecords. If no view was ever attached, it throws an
 * uninitialized-property exception instead of dropping the page.
 */
package com.garrato.karaoke.presenter.impl;

import app.callback2.FileCallback;

import app.model.list.PagedList;

public final class ResultToView extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HalfDuetPresenterImpl presenter;

    public ResultToView(final HalfDuetPresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(final Object object) {
        final PagedList page = (PagedList) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(page, "it");
        final FileCallback view2 = presenter.view;
        if (view2 != null) {
            view2.updateRecords(page);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }
}
