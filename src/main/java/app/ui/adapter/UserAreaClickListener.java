package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.garrato.karaoke.ui.adapter.item.UserAreaItem;

import java.util.ArrayList;

import app.model2.UserProfile2;

public final class UserAreaClickListener implements UserAreaItem.Callback {
    public final UserAreaAdapter adapter;
    public final UserAreaAdapter.UserAreaViewHolder holder;
    
    @Override
    public final void ping() {
        // With no listener attached, no lookup happens, so a stale index cannot throw.
        final UserAreaAdapter.UserAreaListener listener = adapter.getListener();
        if (listener != null) {
            final ArrayList<UserProfile2> displayUsers = adapter.displayUsers;
            final RecyclerView.ViewHolder viewHolder = holder;
            final int g = viewHolder.getLayoutPosition();
            // g is used unless it equals -1, in which case the adapter position is used;
            // with no position at all the tap is ignored. An index outside
            // displayUsers throws.
            final int position = (g == -1) ? viewHolder.getAdapterPosition() : g;
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            final Object value = displayUsers.get(position);
            listener.onItemClick((UserProfile2)value);
        }
    }
    
    public UserAreaClickListener(final UserAreaAdapter adapter, final UserAreaAdapter.UserAreaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
