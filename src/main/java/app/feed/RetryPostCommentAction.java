/*
 * Holds a send made while signed out. CommentBoxCallback stores it as the fragment's
 * pendingLoginAction, and after a successful login invoke calls onSend again with the same tagged
 * user, text and sticker number.
 */
package app.feed;

import app.model2.UserProfile2;

public final class RetryPostCommentAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final CommentBoxCallback callback;
    public final UserProfile2 taggedUser;
    public final String content;
    public final Integer stickerId;

    public RetryPostCommentAction(CommentBoxCallback commentBoxCallback, UserProfile2 userProfile2, String str, Integer num) {
        this.callback = commentBoxCallback;
        this.taggedUser = userProfile2;
        this.content = str;
        this.stickerId = num;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.callback.onSend(this.taggedUser, this.content, this.stickerId);
        return kotlin.Unit.INSTANCE;
    }
}
