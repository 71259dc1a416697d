package app.ui.adapter;

import app.callback3.NodeEvents;
import app.model.list.LoadMoreInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda dùng để gọi callback tải thêm.
 * <p>
 * Gọi {@code onNodeAdded(commentList)} của listener.
 * Nếu chưa thiết lập listener thì không thực hiện gì.
 */
public final class LoadMoreAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Đối tượng sở hữu adapter.
     */
    private final CommentAdapter2 owner;

    /**
     * @param $receiver Adapter chứa listener
     */
    public LoadMoreAction(CommentAdapter2 $receiver) {
        super(0);
        this.owner = $receiver;
    }

    /**
     * @return {@link Unit#INSTANCE} nếu gọi callback, null nếu chưa thiết lập listener.
     */
    public final Unit invoke() {
        Unit result;
        NodeEvents listener = this.owner.listener;
        // Without a listener the result is null, not Unit.
        if (listener != null) {
            LoadMoreInfo it = this.owner.commentList;
            // With a listener set, a null commentList throws NullPointerException instead of
            // calling onNodeAdded.
            Intrinsics.checkNotNull(it);

            listener.onNodeAdded(it);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }
}
