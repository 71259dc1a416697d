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
            // g is used unless it equals -1, in which case c is used. An index outside
            // displayUsers throws.
            final Object value = displayUsers.get((g == -1) ? viewHolder.getLayoutPosition() : g);
            listener.onItemClick((UserProfile2)value);
        }
    }
    
    public UserAreaClickListener(final UserAreaAdapter adapter, final UserAreaAdapter.UserAreaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
