/*
 * Success callback for the user search in SearchPresenterImpl.setQuery: it stores the returned
 * profile page in the shared user holder, then calls the SearchCompletionChecker, which reports
 * only once the other two searches have answered too.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.model2.UserProfile2;
import app.optional.Optional;
import app.model.list.FuzzyPagedList;

public final class ProfileSuccessHandler extends Lambda implements Function1 {
    public final Function0<Unit> onComplete;
    public final Ref.ObjectRef<Optional<FuzzyPagedList<UserProfile2>>> userHolder;

    public ProfileSuccessHandler(Ref.ObjectRef userHolder, SearchCompletionChecker completion) {
        super(1);
        this.userHolder = userHolder;
        this.onComplete = completion;
    }

    @Override
    public final Object invoke(Object obj) {
        FuzzyPagedList<UserProfile2> it = (FuzzyPagedList) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Once this element is non-null, the checker counts the user search as answered.
        this.userHolder.element = new Optional(it);
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
