/*
 * Error callback for the combined search in SearchPresenterImpl.setQuery: it marks the search-all
 * slot as answered without a result, appends the failure to the list shared by all three searches,
 * then asks the SearchCompletionChecker whether every search has reported.
 */
package com.garrato.karaoke.presenter.impl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.optional.Optional;
import app.model.list.FuzzyPagedList;

public final class SearchAllErrorHandler extends Lambda implements Function1 {
    public final Ref.ObjectRef<Optional<List<FuzzyPagedList<?>>>> allHolder;
    public final ArrayList<Throwable> errors;
    public final Function0<Unit> onComplete;

    public SearchAllErrorHandler(Ref.ObjectRef allHolder, ArrayList errors, SearchCompletionChecker completion) {
        super(1);
        this.allHolder = allHolder;
        this.errors = errors;
        this.onComplete = completion;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The error list is read only when all three slots end up without a result.
        this.allHolder.element = new Optional(null);
        this.errors.add(it);
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
