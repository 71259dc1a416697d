/*
 * Forwards every error from loading a group post straight to the group post presenter's view
 * through showError, with no filtering and no change to presenter state.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupPostErrorHandler extends Lambda implements Function1 {
    public final GroupPostPresenterImpl presenter;

    public GroupPostErrorHandler(GroupPostPresenterImpl groupPostPresenterImpl) {
        super(1);
        this.presenter = groupPostPresenterImpl;
    }

    @Override
    public Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "e");
        this.presenter.getView().showError(th);
        return Unit.INSTANCE;
    }
}
