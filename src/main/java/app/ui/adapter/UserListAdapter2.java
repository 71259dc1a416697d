/*
 * Lists user profiles as SimpleUserItem rows. Each bind gives the row view the profile and a fresh
 * SimpleUserActionListener for that profile, so a tap on a recycled row reports the user currently
 * shown, which then reaches the adapter's listener.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback3.PageApplier;
import app.model2.UserProfile2;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.SimpleUserItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class UserListAdapter2 extends RecyclerView.Adapter {
    /**
     * Read by SimpleUserActionListener when a row's action fires, so it can be set or replaced at
     * any time.
     */
    public UserListListener listener;
    /**
     * Backing list for the rows; it starts empty and callers must notify the adapter after
     * changing it.
     */
    public ArrayList<UserProfile2> users;

    public UserListAdapter2(RecyclerView.ItemDecoration decoration) {
        this.users = new ArrayList<>();
    }

    // Always throws NullPointerException.
    public UserListAdapter2() {
        throw null;
    }

    /**
     * The item view is the inflated SimpleUserItem itself, kept as binding for binding and
     * callbacks.
     */
    public final class UserViewHolder extends RecyclerView.ViewHolder {
        public final SimpleUserItem binding;

        public UserViewHolder(SimpleUserItem binding) {
            super(binding);
            this.binding = binding;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The layout root must be a SimpleUserItem, since the inflated view is cast to it
        // directly.
        return new UserViewHolder((SimpleUserItem) ViewUtils.inflate(parent, R.layout.item_user_simple));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        UserViewHolder userViewHolder = (UserViewHolder) holder;
        Object obj = this.users.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "users[position]");
        UserProfile2 userProfile2 = (UserProfile2) obj;
        // bind comes before setCallback, and the callback is replaced on every bind so it always
        // carries this position's profile.
        userViewHolder.binding.bind(userProfile2);
        userViewHolder.binding.setCallback(new SimpleUserActionListener(this, userProfile2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.users.size();
    }

    /**
     * Adds no members; it exists so the adapter's listener is a PageApplier under this adapter's
     * own name.
     */
    public interface UserListListener extends PageApplier {
    }
}
