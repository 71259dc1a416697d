/*
 * Reports a successful comment removal for a DiaryFeedPresenterImpl: the returned Comment is
 * wrapped in a CommentParcel and sent to the feed's view through onCommentResult with a null
 * error.
 */
package com.garrato.karaoke.presenter.impl;

import app.model.CommentParcel;
import app.model2.Comment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveCommentSuccessHandler extends Lambda<Unit> implements Function1<Comment, Unit> {
    public final DiaryFeedPresenterImpl feed;

    public RemoveCommentSuccessHandler(DiaryFeedPresenterImpl feed) {
        super(1);
        this.feed = feed;
    }

    @Override
    public final Unit invoke(Comment it) {
        feed.getView().onCommentResult(
            new CommentParcel(it),
            null
        );
        return Unit.INSTANCE;
    }
}
