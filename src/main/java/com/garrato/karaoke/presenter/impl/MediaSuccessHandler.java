/*
 * Success callback for the media search in SearchPresenterImpl.setQuery: it stores the returned
 * song page in the shared media holder, then calls the SearchCompletionChecker, which reports only
 * once the other two searches have answered too.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.model2.SongDetail;
import app.optional.Optional;
import app.model.list.FuzzyPagedList;

public final class MediaSuccessHandler extends Lambda implements Function1 {
    public final Ref.ObjectRef<Optional<FuzzyPagedList<SongDetail>>> mediaHolder;
    public final Function0<Unit> onComplete;

    public MediaSuccessHandler(Ref.ObjectRef mediaHolder, SearchCompletionChecker completion) {
        super(1);
        this.mediaHolder = mediaHolder;
        this.onComplete = completion;
    }

    @Override
    public final Object invoke(Object obj) {
        FuzzyPagedList<SongDetail> it = (FuzzyPagedList) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // A non-null holder element is how the checker tells an answered slot from a pending one.
        this.mediaHolder.element = new Optional(it);
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
