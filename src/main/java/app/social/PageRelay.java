/*
 * Forwards each non-null Comment to a player view updater and returns Unit; the updater is stored
 * as a Comment handler, so it must implement that Function1 type.
 */
package app.social;

import app.model2.Comment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import presenter.callbacks.PlayerViewUpdater;

public final class PageRelay extends Lambda<Unit> implements Function1<Comment, Unit> {
    public final Function1<Comment, Unit> callback;

    public PageRelay(PlayerViewUpdater playerViewUpdater) {
        super(1);
        this.callback = playerViewUpdater;
    }

    @Override
    public final Unit invoke(Comment comment) {
        Intrinsics.checkNotNullParameter(comment, "it");
        callback.invoke(comment);
        return Unit.INSTANCE;
    }
}
