/*
 * RecyclerView adapter that shows an optional header block followed by user profiles, and routes
 * row, follow, remove, invite and action clicks to a FriendInviteListener. getItemCount,
 * getItemViewType, both binds, removeItem and the follow updates share one offset rule. With
 * showHeader set, friends start at position 3 when AppConfigHolder.MasterFlags.allowInvitation()
 * is true and at 2 when it is false. Without the header they start at 0. onNearEnd asks the
 * listener for more rows only while hasMore is set.
 */
package app.ui.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.attribution.AppConfigHolder;
import app.binding.DualLayoutBinding2;
import app.binding.FriendItemBinding;
import app.binding.LinearContainerBinding;
import app.binding.SwitchRootBinding;
import app.callback3.NodeEvents;
import app.callback3.SessionEvents;
import app.model2.UserBase;
import app.model2.UserProfile2;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.FriendItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FriendInviteAdapter extends BaseSlotAdapter<RecyclerView.ViewHolder> {
    /**
     * Receives both SessionEvents (clicks, removal) and NodeEvents (paging); every use checks it
     * for null first.
     */
    public FriendInviteListener listener;
    /**
     * Passed to each FriendItem bind; set from bit value 8 of the constructor argument.
     */
    public final boolean compact;
    /**
     * Gate for onNearEnd; only setUsers assigns it.
     */
    public boolean hasMore;
    /**
     * Turns the header rows on and shifts every friend position by 2 or 3.
     */
    public boolean showHeader;
    /**
     * Null until the first setUsers, which then keeps reusing the same instance; everywhere else a
     * null list counts as empty.
     */
    public ArrayList<UserProfile2> users;

    public interface FriendInviteListener extends SessionEvents, NodeEvents {
    }

    public final class ActionHolder extends RecyclerView.ViewHolder {
        public ActionHolder(LinearContainerBinding binding) {
            super(binding.getContainer());
        }
    }

    public final class InviteButtonHolder extends RecyclerView.ViewHolder {
        public InviteButtonHolder(DualLayoutBinding2 binding) {
            super(binding.getContent());
        }
    }

    public final class FriendHolder extends RecyclerView.ViewHolder {
        public final FriendItemBinding binding;

        public FriendHolder(FriendItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }

        /**
         * Partial bind for payload updates: only the "follow" payload refreshes the follow button
         * from the given profile, and any other payload is ignored.
         */
        public final void bindPayload(Object obj, Object obj2) {
            FriendItem rootView = this.binding.rootView;
            UserProfile2 user = (UserProfile2) obj;
            rootView.getClass();
            if (Intrinsics.areEqual(obj2, "follow")) {
                rootView.updateFollowButton(user);
            }
        }
    }

    public final class TitleHolder extends RecyclerView.ViewHolder {
        public final SwitchRootBinding binding;

        public TitleHolder(SwitchRootBinding binding) {
            super((TextView) binding.primary);
            this.binding = binding;
        }
    }

    /**
     * Only bit value 8 of i is read, so i = 8 or 12 makes compact true and i = 4 leaves it false.
     */
    public FriendInviteAdapter(int i) {
        super(5);
        boolean z = (i & 8) != 0;
        this.users = null;
        this.hasMore = false;
        this.showHeader = false;
        this.compact = z;
    }

    // With the header shown, three header rows precede the friends when invitations are allowed, two otherwise.
    @Override
    public final int getItemCount() {
        // For example, header shown, invitations allowed and 4 users gives 3 + 4 = 7 rows; with
        // the header hidden the same users give 4.
        return (this.showHeader ? AppConfigHolder.MasterFlags.allowInvitation() ? 3 : 2 : 0) + (this.users != null ? this.users.size() : 0);
    }

    /**
     * Type 0 is the invite button row, 1 the action row, 2 the section title and 3 a friend,
     * matching onCreateViewHolder. With invitations allowed, positions 0 to 2 get types 0 to 2.
     * Without them, positions 0 and 1 get types 1 and 2, so there is no invite button row. Without
     * a header every position is a friend.
     */
    @Override
    public final int getItemViewType(int i) {
        if (this.showHeader) {
            if (AppConfigHolder.MasterFlags.allowInvitation()) {
                if (i == 0) {
                    return 0;
                }
                if (i != 1) {
                    return i != 2 ? 3 : 2;
                }
                return 1;
            }
            if (i == 0) {
                return 1;
            }
            if (i != 1) {
                return 3;
            }
            return 2;
        }
        return 3;
    }

    /**
     * Chooses work by holder class rather than position; friend rows shift the position back by
     * the header size before indexing users, so position 5 with invitations allowed reads
     * users[2].
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        UserProfile2 userProfile2 = null;
        super.onBindViewHolder(holder, i);
        if (holder instanceof FriendHolder) {
            FriendHolder friendHolder = (FriendHolder) holder;
            if (this.showHeader) {
                if (AppConfigHolder.MasterFlags.allowInvitation()) {
                    ArrayList<UserProfile2> arrayList = this.users;
                    if (arrayList != null) {
                        userProfile2 = arrayList.get(i - 3);
                    }
                } else {
                    ArrayList<UserProfile2> arrayList2 = this.users;
                    if (arrayList2 != null) {
                        userProfile2 = arrayList2.get(i - 2);
                    }
                }
            } else {
                ArrayList<UserProfile2> arrayList3 = this.users;
                if (arrayList3 != null) {
                    userProfile2 = arrayList3.get(i);
                }
            }
            UserProfile2 u = userProfile2;
            // With a null users list nothing is bound and no click handlers are set.
            if (u != null) {
                friendHolder.binding.rootView.bind(u, this.compact);
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                // Clicking anywhere on the row reports onAdd for this profile.
                ViewUtils.setOnClick(itemView, view -> {
                    SessionEvents events = this.listener;
                    if (events != null) {
                        events.onAdd(u);
                    }
                    return Unit.INSTANCE;
                });
                TextView btnFollow = friendHolder.binding.btnFollow;
                Intrinsics.checkNotNullExpressionValue(btnFollow, "holder.binding.btnFollow");
                // The follow button reports onRemove for this profile.
                ViewUtils.setOnClick(btnFollow, view -> {
                    SessionEvents events = this.listener;
                    if (events != null) {
                        events.onRemove(u);
                    }
                    return Unit.INSTANCE;
                });
                ImageView icRemove = friendHolder.binding.icRemove;
                Intrinsics.checkNotNullExpressionValue(icRemove, "holder.binding.icRemove");
                // Removes by the adapter position i captured at this bind, not by the profile.
                ViewUtils.setOnClick(icRemove, view -> {
                    removeItem(i);
                    return Unit.INSTANCE;
                });
                return;
            }
            return;
        }
        if (holder instanceof InviteButtonHolder) {
            View itemView2 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView2, "holder.itemView");
            // The invite button row reports onStart.
            ViewUtils.setOnClick(itemView2, view -> {
                SessionEvents events = this.listener;
                if (events != null) {
                    events.onStart();
                }
                return Unit.INSTANCE;
            });
            return;
        }
        if (holder instanceof ActionHolder) {
            View itemView3 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView3, "holder.itemView");
            ViewUtils.setOnClick(itemView3, view -> {
                SessionEvents events = this.listener;
                if (events != null) {
                    events.onEnd();
                }
                return Unit.INSTANCE;
            });
            return;
        }
        if (holder instanceof TitleHolder) {
            // The title row sets its secondary view to the R.string.propose text.
            TextView textView = (TextView) ((TitleHolder) holder).binding.secondary;
            textView.setText(holder.itemView.getContext().getString(R.string.propose));
        }
    }

    /**
     * Forwards to the listener's onClear only while hasMore is true and a listener is attached.
     */
    @Override
    public final void onNearEnd() {
        NodeEvents nodeEvents;
        if (!this.hasMore || (nodeEvents = this.listener) == null) {
            return;
        }
        nodeEvents.onClear();
    }

    /**
     * Inflates one layout per view type: 0 the invitation connect row, 1 the suggestion row, 2 a
     * single section title TextView, and any other type a friend item. Required child views are
     * looked up by id, and a missing one throws NullPointerException naming that id.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RecyclerView.ViewHolder viewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Id reported if a lookup fails; it is replaced when an earlier required view is the one
        // missing, so the message names the first absent view.
        int missingId = R.id.viewDivider;
        if (i == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invitation_connect_friend, parent, false);
            ImageView ivZaloMsg = (ImageView) ViewBindings.findChildViewById(view, R.id.ivZaloMsg);
            if (ivZaloMsg != null) {
                View viewDivider = ViewBindings.findChildViewById(view, R.id.viewDivider);
                if (viewDivider != null) {
                    return new InviteButtonHolder(new DualLayoutBinding2((LinearLayout) view, ivZaloMsg, viewDivider, 0));
                }
            } else {
                missingId = R.id.ivZaloMsg;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        if (i == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggest_zalo, parent, false);
            ImageView ivZaloMsg = (ImageView) ViewBindings.findChildViewById(view, R.id.ivZaloMsg);
            if (ivZaloMsg != null) {
                LinearLayout rowZaloFriend = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rowZaloFriend);
                if (rowZaloFriend != null) {
                    View viewDivider = ViewBindings.findChildViewById(view, R.id.viewDivider);
                    if (viewDivider != null) {
                        return new ActionHolder(new LinearContainerBinding((LinearLayout) view, ivZaloMsg, rowZaloFriend, viewDivider));
                    }
                } else {
                    missingId = R.id.rowZaloFriend;
                }
            } else {
                missingId = R.id.ivZaloMsg;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        if (i == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_title_18, parent, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            // The inflated title layout is one TextView, used as both the primary and the
            // secondary view of the binding.
            SwitchRootBinding switchRootBinding = new SwitchRootBinding((TextView) view, (TextView) view, 2);
            viewHolder = new TitleHolder(switchRootBinding);
        } else {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend, parent, false);
            viewHolder = new FriendHolder(FriendItemBinding.bind(inflate));
        }
        return viewHolder;
    }

    /**
     * Empty payloads fall back to a full bind. Otherwise each payload is applied in turn: friend
     * rows get a partial bind through bindPayload with the profile at the header-shifted index,
     * and other rows are fully rebound once per payload.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, i);
            return;
        }
        Iterator<Object> it = payloads.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (holder instanceof FriendHolder) {
                ArrayList<UserProfile2> arrayList = this.users;
                if (arrayList != null) {
                    if (this.showHeader) {
                        Object obj = arrayList.get(i - (AppConfigHolder.MasterFlags.allowInvitation() ? 3 : 2));
                        Intrinsics.checkNotNullExpressionValue(obj, "it[position - 3]");
                        ((FriendHolder) holder).bindPayload(obj, next);
                    } else {
                        Object obj2 = arrayList.get(i);
                        Intrinsics.checkNotNullExpressionValue(obj2, "it[position]");
                        ((FriendHolder) holder).bindPayload(obj2, next);
                    }
                }
            } else {
                onBindViewHolder(holder, i);
            }
        }
    }

    /**
     * Updates the first profile whose id matches, then notifies only that row with the "follow"
     * payload, so the payload bind refreshes just its follow button. The list index becomes an
     * adapter position by adding the header size; for example, index 1 with invitations allowed
     * notifies position 4. No match or a null list does nothing.
     */
    public final void updateFollowState(String userId, boolean z) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        ArrayList<UserProfile2> arrayList = this.users;
        if (arrayList != null) {
            Iterator<UserProfile2> it = arrayList.iterator();
            int i = 0;
            while (it.hasNext()) {
                int i2 = i + 1;
                UserProfile2 userProfile2 = it.next();
                if (Intrinsics.areEqual(userProfile2.getUserId(), userId)) {
                    userProfile2.setFollowing(z);
                    int i3 = i;
                    if (this.showHeader) {
                        i3 += AppConfigHolder.MasterFlags.allowInvitation() ? 3 : 2;
                    }
                    notifyItemChanged(i3, "follow");
                    return;
                }
                i = i2;
            }
        }
    }

    /**
     * Takes an adapter position, removes the profile at the header-shifted index and notifies the
     * removal. The listener then gets the removed user's id, or null when users is null, and
     * whether the list is now empty or null.
     */
    public final void removeItem(int i) {
        String userId = null;
        UserBase removed;
        if (this.showHeader) {
            ArrayList<UserProfile2> arrayList = this.users;
            if (arrayList == null) {
                removed = null;
            } else {
                removed = arrayList.remove(i - (AppConfigHolder.MasterFlags.allowInvitation() ? 3 : 2));
            }
        } else {
            ArrayList<UserProfile2> arrayList2 = this.users;
            if (arrayList2 == null) {
                removed = null;
            } else {
                removed = arrayList2.remove(i);
            }
        }
        notifyItemRemoved(i);
        // Rebinds the rows from i onward, so click handlers that capture positions are set again
        // with the shifted values.
        notifyItemRangeChanged(i, getItemCount());
        SessionEvents events = this.listener;
        if (events != null) {
            String removedId = removed != null ? removed.getUserId() : userId;
            Collection<UserProfile2> remaining = this.users;
            events.onToggle(removedId, remaining == null || remaining.isEmpty());
        }
    }

    // Replaces the list contents without notifying the adapter.
    public final void setUsers(ArrayList<UserProfile2> users, boolean hasMore, boolean showHeader) {
        Intrinsics.checkNotNullParameter(users, "users");
        // One list instance is kept across calls: it is created on first use, cleared, and then
        // refilled with the given elements, so later adds or removals on the caller's list do not
        // reach the adapter.
        if (this.users == null) {
            this.users = new ArrayList<>();
        }
        Collection<UserProfile2> current = this.users;
        if (current != null && !current.isEmpty()) {
            ArrayList<UserProfile2> arrayList = this.users;
            if (arrayList != null) {
                arrayList.clear();
            }
        }
        ArrayList<UserProfile2> arrayList2 = this.users;
        if (arrayList2 != null) {
            arrayList2.addAll(users);
        }
        this.hasMore = hasMore;
        this.showHeader = showHeader;
    }

    /**
     * Same lookup as updateFollowState, but refreshes the whole list with notifyDataSetChanged
     * instead of notifying one row with a payload; userId is not null-checked here.
     */
    public final void refreshFollowState(String userId, boolean following) {
        ArrayList<UserProfile2> arrayList = this.users;
        if (arrayList != null) {
            UserProfile2 found = null;
            for (UserProfile2 userProfile2 : arrayList) {
                if (Intrinsics.areEqual(userProfile2.getUserId(), userId)) {
                    found = userProfile2;
                    break;
                }
            }
            if (found != null) {
                found.setFollowing(following);
                notifyDataSetChanged();
            }
        }
    }
}
