/*
 * Forwards clicks on a singer row to the adapter's listener by looking up the row's profile in the
 * adapter's singers list at click time. A follow click must pass requireLogin first, and asks for
 * the opposite of the current following flag.
 */
package app.follow;

import app.model2.UserProfile2;
import com.garrato.karaoke.ui.adapter.item.UserItem;
import kotlin.Unit;

public final class UserItemHandler implements UserItem.Callback {
    public final SingerListAdapter.SingerViewHolder holder;

    public final SingerListAdapter adapter;

    // Toggles the follow state of the user at this position.
    @Override
    public final void signalFollow() {
        // Position is read on each click, so the lookup tracks a row that has moved.
        int position = this.holder.getPosition();

        UserProfile2 user = this.adapter.singers.get(position);
        final SingerListAdapter singerAdapter = this.adapter;

        SingerListAdapter.SingerListAdapterListener queryAcceptor = singerAdapter.listener;
        if (queryAcceptor != null) {
            queryAcceptor.requireLogin(() -> {
                // Read and null-checked again, since the login callback may run after the listener
                // changed.
                SingerListAdapter.SingerListAdapterListener pageToggle = singerAdapter.listener;
                if (pageToggle != null) {
                    // Example: isFollowing() true sends false, an unfollow.
                    pageToggle.onFollowClick(user, !user.isFollowing());
                }
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public final void ping() {
        int position = this.holder.getPosition();

        UserProfile2 user = this.adapter.singers.get(position);
        // Profile clicks skip the login check and do nothing without a listener.
        SingerListAdapter.SingerListAdapterListener pageApplier = this.adapter.listener;
        if (pageApplier != null) {
            pageApplier.onProfileClick(user);
        }
    }

    public UserItemHandler(SingerListAdapter.SingerViewHolder holder, SingerListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
