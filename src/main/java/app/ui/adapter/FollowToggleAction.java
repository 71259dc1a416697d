package app.ui.adapter;

import org.jetbrains.annotations.NotNull;

import app.callback3.PageToggle;
import app.model2.UserProfile2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda được tạo từ {@link FolloweeCallback#onFollowClick()}.
 * <p>
 * Khi invoke: gọi {@link PageToggle#togglePage(UserProfile2, boolean)} của listener
 * với singer và trạng thái ngược lại của {@code isFollowing()}.
 */
public final class FollowToggleAction extends Lambda<Unit> implements Function0<Unit> {

    /** Adapter chứa danh sách followee. */
    private final FolloweeListAdapter adapter;

    /** Singer của user đang follow/unfollow. */
    private final UserProfile2 singer;

    /**
     * @param $receiver Adapter chứa danh sách followee.
     * @param singer    Singer của user đang follow/unfollow.
     */
    public FollowToggleAction(FolloweeListAdapter $receiver, UserProfile2 singer) {
        super(0);
        // The adapter is kept so the listener is looked up only when the action runs.
        this.adapter = $receiver;
        this.singer = singer;
    }

    /**
     * @return {@link Unit} theo Function0 signature.
     */
    @NotNull
    public final Unit invoke() {
        // Without a listener, invoking does nothing.
        PageToggle cb = this.adapter.loadMoreListener;
        if (cb != null) {
            UserProfile2 target = this.singer;
            // isFollowing() is read when the action runs, so the request is the opposite of the
            // state at that moment, not at click time.
            cb.togglePage(target, !target.isFollowing());
        }
        return Unit.INSTANCE;
    }
}
