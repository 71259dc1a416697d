/*
 * Forwards a failure to the group feed presenter's view as showFailure(null, error), leaving the
 * comment argument empty.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupRemoveCommentErrorHandler extends Lambda implements Function1 {
    public final GroupFeedPresenterImpl presenter;

    public GroupRemoveCommentErrorHandler(GroupFeedPresenterImpl groupFeedPresenterImpl) {
        super(1);
        this.presenter = groupFeedPresenterImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // The untyped invoke casts its argument, so a value that is not a Throwable fails with a
        // ClassCastException.
        Throwable th = (Throwable) obj;
        // A null argument throws here, before the view is reached.
        Intrinsics.checkNotNullParameter(th, "");
        this.presenter.getView().showFailure(null, th);
        return Unit.INSTANCE;
    }
}
