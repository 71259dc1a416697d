/*
 * Forwards the error from a remove-comment request to the wrapped handler after casting it to
 * Throwable and rejecting null, then returns Unit.
 */
package app.social;

import com.garrato.karaoke.presenter.impl.GroupFeedPresenterImpl$RemoveCommentErrorCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveCommentErrorHandler extends Lambda implements Function1 {
    public final Function1<Throwable, Unit> onError;

    @Override
    public final Object invoke(Object o) {
        Throwable e = (Throwable) o;
        Intrinsics.checkNotNullParameter(e, "it");
        onError.invoke(e);
        return Unit.INSTANCE;
    }

    /**
     * The constructor accepts one specific callback type but stores it as a general Throwable
     * handler.
     */
    public RemoveCommentErrorHandler(GroupFeedPresenterImpl$RemoveCommentErrorCallback onError) {
        super(1);
        this.onError = onError;
    }
}
