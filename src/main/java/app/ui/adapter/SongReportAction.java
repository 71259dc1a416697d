package app.ui.adapter;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.model2.Post;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda gọi listener của adapter khi click, truyền về {@link Post}, {@code false} và {@code "unknown"}.
 */
public final class SongReportAction extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Đối tượng sở hữu adapter.
     */
    private final GroupPostAdapter2 owner;

    /**
     * {@link Post} tương ứng.
     */
    private final Post post;

    /**
     * @param post      Bài đăng
     * @param $receiver Adapter chứa listener
     */
    public SongReportAction(Post post, GroupPostAdapter2 $receiver) {
        // The post is fixed when the lambda is created, not looked up at click time.
        super(1);
        this.owner = $receiver;
        this.post = post;
    }

    /**
     * Được gọi khi click.
     */
    @NotNull
    public final Unit invoke(@NotNull View it) {
        GroupPostAdapter2.Callbacks listener = this.owner.listener;
        if (listener != null) {
            // The flag is always false and the label always "unknown"; only the post changes per
            // item.
            listener.openPostDetail(this.post, false, "unknown");
        }
        return Unit.INSTANCE;
    }
}
