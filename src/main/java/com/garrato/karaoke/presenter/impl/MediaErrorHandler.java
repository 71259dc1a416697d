/*
 * Error callback for the media search in SearchPresenterImpl.setQuery: it marks the media slot as
 * answered without a result, appends the failure to the list shared by all three searches, then
 * asks the SearchCompletionChecker whether every search has reported.
 */
package com.garrato.karaoke.presenter.impl;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.model2.SongDetail;
import app.optional.Optional;
import app.model.list.FuzzyPagedList;

public final class MediaErrorHandler extends Lambda implements Function1 {
    public final ArrayList<Throwable> errors;
    public final Ref.ObjectRef<Optional<FuzzyPagedList<SongDetail>>> mediaHolder;
    public final Function0<Unit> onComplete;

    public MediaErrorHandler(Ref.ObjectRef mediaHolder, ArrayList errors, SearchCompletionChecker completion) {
        super(1);
        this.mediaHolder = mediaHolder;
        this.errors = errors;
        this.onComplete = completion;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The slot is set before onComplete runs because the checker does nothing while any holder
        // element is still null.
        this.mediaHolder.element = new Optional(null);
        this.errors.add(it);
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
