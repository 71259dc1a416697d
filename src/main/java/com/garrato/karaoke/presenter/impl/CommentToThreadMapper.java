/*
 * Stateless Function1 that wraps a non-null Comment in a CommentParcel; its shared INSTANCE is the
 * mapper replaceText passes to loadCommentThread.
 */
package com.garrato.karaoke.presenter.impl;

import app.model.CommentParcel;
import app.model2.Comment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentToThreadMapper extends Lambda implements Function1 {
    public static final CommentToThreadMapper INSTANCE = new CommentToThreadMapper();

    public CommentToThreadMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Comment comment = (Comment) obj;
        Intrinsics.checkNotNullParameter(comment, "comment");
        return new CommentParcel(comment);
    }
}
