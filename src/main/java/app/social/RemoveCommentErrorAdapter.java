/*
 * Adapts the comment-removal error handler that DiaryLikeRepository.blockAction casts from its
 * error callback into a Function1 over Throwable. It rejects a null throwable and forwards any
 * other unchanged.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.RemoveCommentErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveCommentErrorAdapter extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function1<Throwable, Unit> onError;

    @Override
    public final Unit invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.onError.invoke(it);
        return Unit.INSTANCE;
    }

    public RemoveCommentErrorAdapter(RemoveCommentErrorHandler handler) {
        super(1);
        this.onError = handler;
    }
}
