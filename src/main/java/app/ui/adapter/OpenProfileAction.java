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
public final class OpenProfileAction extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Profile tương ứng.
     */
    private final UserProfile2 singer;

    /**
     * Đối tượng sở hữu adapter.
     */
    private final GroupPostAdapter2 owner;

    /**
     * @param singer    Profile tương ứng
     * @param $receiver Adapter chứa listener
     */
    public OpenProfileAction(UserProfile2 singer, GroupPostAdapter2 $receiver) {
        super(1);
        // The singer may be null; then the click does nothing even when a listener is set.
        this.singer = singer;
        this.owner = $receiver;
    }

    /**
     * Được gọi khi click.
     */
    @NotNull
    public final Unit invoke(@NotNull View it) {
        // Checked before the listener, so a null singer never reaches applyPage.
        if (this.singer != null) {
            GroupPostAdapter2.Callbacks profileListener = this.owner.listener;
            if (profileListener != null) {
                profileListener.openProfile(this.singer);
            }
        }

        return Unit.INSTANCE;
    }
}
