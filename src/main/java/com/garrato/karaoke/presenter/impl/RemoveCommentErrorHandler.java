/*
 * Reports a failed comment removal for a DiaryFeedPresenterImpl: the throwable goes to the feed's
 * view through onCommentResult, with null in place of a comment.
 */
package com.garrato.karaoke.presenter.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RemoveCommentErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final DiaryFeedPresenterImpl feed;

    public RemoveCommentErrorHandler(DiaryFeedPresenterImpl feed) {
        super(1);
        this.feed = feed;
    }

    @Override
    public final Unit invoke(final Throwable it) {
        feed.getView().onCommentResult(
            null,
            it
        );
        return Unit.INSTANCE;
    }
}
