/*
 * Wraps the map presenter in a one-argument callback. The callback takes a loaded page of karaoke
 * records and passes it to the view's showUserList. The presenter it uses is fixed when the object
 * is built.
 */
package com.garrato.karaoke.presenter.impl;

import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the next page of a cluster's records to the map presenter's view.
 */
public final class ForwardResultToView extends Lambda<Unit> implements Function1<PagedList<KaraokeRecord>, Unit> {
    public final MapPresenterImpl presenter;

    public ForwardResultToView(MapPresenterImpl presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(PagedList<KaraokeRecord> list) {
        // A null page fails the Kotlin null check before the view is touched, and "it" is the name
        // the exception reports.
        Intrinsics.checkNotNullParameter(list, "it");
        this.presenter.getView().showUserList(list);
        return Unit.INSTANCE;
    }
}
