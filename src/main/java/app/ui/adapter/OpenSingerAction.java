package app.ui.adapter;

import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.model2.UserProfile2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda dùng để gọi callback khi click.
 * <p>
 * Khi click sẽ gọi {@code applyPage(singer)} của listener nếu có {@link UserProfile2}.
 */
public final class OpenSingerAction extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * UserProfile2 tương ứng.
     */
    private final UserProfile2 singer;

    /**
     * Đối tượng sở hữu adapter.
     */
    private final GroupPostAdapter2 owner;

    /**
     * @param singer    UserProfile2 tương ứng
     * @param $receiver Adapter chứa listener
     */
    public OpenSingerAction(UserProfile2 singer, GroupPostAdapter2 $receiver) {
        super(1);
        // The singer is captured at construction; null is allowed.
        this.singer = singer;
        this.owner = $receiver;
    }

    /**
     * Được gọi khi click.
     */
    @NotNull
    public final Unit invoke(@NotNull View it) {
        // A null singer makes the click a no-op even when a listener is set.
        if (this.singer != null) {
            GroupPostAdapter2.Callbacks profileListener = this.owner.listener;
            if (profileListener != null) {
                profileListener.openProfile(this.singer);
            }
        }

        return Unit.INSTANCE;
    }
}
