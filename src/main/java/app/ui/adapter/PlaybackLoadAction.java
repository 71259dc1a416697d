/*
 * Zero-argument action that asks the comment adapter's listener to load more comments, passing the
 * adapter's commentList.
 */
package app.ui.adapter;

import app.callback3.NodeEvents;
import app.model.list.LoadMoreInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaybackLoadAction extends Lambda implements Function0 {
    public final CommentAdapter2 presenter;

    public PlaybackLoadAction(CommentAdapter2 commentAdapter2) {
        super(0);
        this.presenter = commentAdapter2;
    }

    @Override
    public final Object invoke() {
        NodeEvents listener = this.presenter.listener;
        // The result is Unit when the listener was called and null when no listener is set, so a
        // caller can tell the two cases apart.
        Unit unit;
        if (listener != null) {
            LoadMoreInfo loadMoreInfo = this.presenter.commentList;
            // commentList must be set whenever a listener exists; checkNotNull throws if it is
            // null.
            Intrinsics.checkNotNull(loadMoreInfo);
            listener.onNodeAdded(loadMoreInfo);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        return unit;
    }
}
