/*
 * Adapts the comment-removal success handler used by DiaryLikeRepository.blockAction into a
 * Function1 over Comment. It passes the Comment it receives on to the handler, and a null Comment
 * throws before the handler runs.
 */
package app.social;

import app.model2.Comment;
import com.garrato.karaoke.presenter.impl.RemoveCommentSuccessHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveCommentSuccessAdapter extends Lambda<Unit> implements Function1<Comment, Unit> {
    public final Function1<Comment, Unit> onSuccess;

    @Override
    public final Unit invoke(Comment it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.onSuccess.invoke(it);
        return Unit.INSTANCE;
    }

    public RemoveCommentSuccessAdapter(RemoveCommentSuccessHandler handler) {
        super(1);
        this.onSuccess = handler;
    }
}
