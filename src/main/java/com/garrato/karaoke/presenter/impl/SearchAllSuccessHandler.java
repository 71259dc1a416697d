/*
 * Success callback for the combined search in SearchPresenterImpl.setQuery: it stores the returned
 * list of pages in the search-all holder, then calls the SearchCompletionChecker, which reports
 * only once all three searches have answered.
 */
package com.garrato.karaoke.presenter.impl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.optional.Optional;
import app.model.list.FuzzyPagedList;

public final class SearchAllSuccessHandler extends Lambda implements Function1 {
    public final Ref.ObjectRef<Optional<List<FuzzyPagedList<?>>>> allHolder;
    public final Function0<Unit> onComplete;

    public SearchAllSuccessHandler(Ref.ObjectRef allHolder, SearchCompletionChecker completion) {
        super(1);
        this.allHolder = allHolder;
        this.onComplete = completion;
    }

    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The checker later passes this list on unchanged as the first argument to showAllResults.
        this.allHolder.element = new Optional(it);
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
