/*
 * Wraps the Comment it receives in a CommentParcel and hands it to the view's showFailure with a
 * null throwable. GroupRemoveCommentErrorHandler calls the same view method, passing the opposite
 * argument as null.
 */
package com.garrato.karaoke.presenter.impl;

import app.model.CommentParcel;

import app.model2.Comment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupRemoveCommentSuccessHandler extends Lambda implements Function1 {
    public final GroupFeedPresenterImpl presenter;

    public GroupRemoveCommentSuccessHandler(GroupFeedPresenterImpl groupFeedPresenterImpl) {
        super(1);
        this.presenter = groupFeedPresenterImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        // The untyped invoke casts its argument, so a value that is not a Comment fails with a
        // ClassCastException, and a null one fails the check below.
        Comment comment = (Comment) obj;
        Intrinsics.checkNotNullParameter(comment, "");
        this.presenter.getView().showFailure(new CommentParcel(comment), null);
        return Unit.INSTANCE;
    }
}
