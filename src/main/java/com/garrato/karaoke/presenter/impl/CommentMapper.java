/*
 * A one-argument function object that casts its input to Comment, rejects null through
 * checkNotNullParameter and wraps it in a new CommentParcel; CommentPresenterImpl passes the
 * shared INSTANCE as the item mapper for comment page loads.
 */
package com.garrato.karaoke.presenter.impl;

import app.model.CommentParcel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model2.Comment;

public final class CommentMapper extends Lambda implements Function1 {
    public static final CommentMapper INSTANCE = new CommentMapper();

    public CommentMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Comment comment = (Comment) obj;
        Intrinsics.checkNotNullParameter(comment, "comment");
        CommentParcel commentParcel = new CommentParcel(comment);
        return commentParcel;
    }
}
