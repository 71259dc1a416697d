package app.ui.adapter;

import com.garrato.karaoke.ui.adapter.item.FolloweeItem;

import org.jetbrains.annotations.NotNull;

import app.callback3.PageApplier;
import app.callback3.QueryAcceptor;
import app.model2.UserProfile2;
import app.ui.snap.FolloweeScroller;

/**
 * Callback dành cho item trong list người theo dõi.
 * <p>
 * Mỗi FolloweeCallback gắn với một {@link FolloweeListAdapter.FolloweeHolder} cụ thể.
 * Nếu item không phải item đang active, click sẽ scroll item đó vào giữa.
 */
public final class FolloweeCallback implements FolloweeItem.Callback {

    /** Tham chiếu đến ViewHolder chứa item này. */
    private final FolloweeListAdapter.FolloweeHolder holder;

    /** Tham chiếu đến adapter chứa danh sách followee. */
    private final FolloweeListAdapter adapter;

    public FolloweeCallback(@NotNull FolloweeListAdapter.FolloweeHolder holder, @NotNull FolloweeListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /**
     * Nếu item đang active, gọi {@link PageApplier#applyPage(UserProfile2)} với singer của item;
     * ngược lại gọi {@link #ping()}.
     */
    @Override
    public void zeroOut() {
        Integer pos = this.holder.getPosition();
        Integer position = pos >= 0 ? pos : null;
        if (null != position) {
            int adapterPos = position;
            FolloweeScroller host = this.adapter.adapterHost;
            // With no host, every item counts as active, so a click acts at once instead of
            // scrolling.
            int current = host != null ? host.currentIndex : adapterPos;
            if (adapterPos == current) {
                UserProfile2 singer = this.adapter.items.get(adapterPos).getSinger();
                // An active item without a singer ignores the tap.
                if (singer == null) {
                    return;
                }

                // The same field is used as PageApplier here, as QueryAcceptor in onFollowClick,
                // and as PageToggle in FollowToggleAction.
                PageApplier listener = this.adapter.loadMoreListener;
                if (listener != null) {
                    listener.applyPage(singer);
                }
                return;
            }

            this.ping();
        }

    }

    /**
     * Nếu item đang active, gọi {@link QueryAcceptor#acceptQuery} với một {@link FollowToggleAction}
     * cho singer của item; ngược lại gọi {@link #ping()}.
     */
    @Override
    public void signalB() {
        Integer pos = this.holder.getPosition();
        Integer position = pos >= 0 ? pos : null;
        if (null != position) {
            int adapterPos = position;
            FolloweeScroller host = this.adapter.adapterHost;
            int current = host != null ? host.currentIndex : adapterPos;
            if (adapterPos == current) {
                UserProfile2 singer = this.adapter.items.get(adapterPos).getSinger();
                if (singer == null) {
                    return;
                }

                FolloweeListAdapter owner = this.adapter;
                QueryAcceptor listener = owner.loadMoreListener;
                if (listener != null) {
                    // The toggle is wrapped in an action and handed to the listener; the follow
                    // state is read only when that action runs.
                    listener.acceptQuery(new FollowToggleAction(owner, singer));
                }
                return;
            }

            // A tap on an inactive item only brings it into view; the follow action is not run.
            this.ping();
        }

    }

    /**
     * Scroll item kề bên item đang active vào view.
     * <p>
     * - Nếu item nằm sau item active → {@link FolloweeScroller#settle()}.
     * - Nếu item nằm trước item active → smooth scroll RecyclerView theo offset.
     */
    @Override
    public void ping() {
        Integer pos = this.holder.getPosition();
        Integer position = pos >= 0 ? pos : null;
        if (null != position) {
            int adapterPos = position;
            FolloweeScroller host = this.adapter.adapterHost;
            int current = host != null ? host.currentIndex : adapterPos;
            // Only direct neighbours of the active item react: -1 is the next item, 1 is the
            // previous one; anything further away, or no host, does nothing.
            switch (current - adapterPos) {
                case -1:
                    if (host != null) {
                        // The next item is brought in by the host's settle().
                        host.settle();
                    }
                    break;
                case 1:
                    if (host != null) {
                        int offset = host.offset;
                        // The previous item scrolls only when the host offset is negative, and it
                        // scrolls by that offset over 500 ms.
                        if (offset < 0) {
                            // scrollState is set before the scroll starts.
                            host.scrollState = 1;
                            host.recyclerView.smoothScrollBy(offset, 0, null, 500);
                        }
                    }
                    break;
            }

        }
    }
}
