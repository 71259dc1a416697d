package com.garrato.karaoke.ui.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

import app.binding.GroupMemberItemBinding;
import com.garrato.karaoke.R;
import app.callback3.PingSignal;
import app.model2.RoomMember;
import app.ui.binding.GroupMemberItemBinder;
import app.ui.view.ViewUtils;
import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * One member of a group: avatar, name, its role's key and word. The more button is
 * offered only on members whose role is below the viewer's.
 */
public final class GroupMemberItem extends FrameLayout {

    public interface GroupMemberCallback extends PingSignal {
        void kick();
    }

    public GroupMemberCallback callback;

    public final Lazy bindingLazy = LazyKt.lazy(new GroupMemberItemBinder(this));

    private GroupMemberItemBinding getBinding() {
        return (GroupMemberItemBinding) bindingLazy.getValue();
    }

    public GroupMemberItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        setOnClickListener(v -> {
            if (callback != null) {
                callback.ping();
            }
        });
    }

    public final void setCallback(GroupMemberCallback callback) {
        this.callback = callback;
    }

    public final void bindMember(RoomMember member, String currentUserId, int myRole) {
        GroupMemberItemBinding binding = getBinding();
        binding.aivAvatar.setAvatar(member);
        binding.txtName.setText(member.getDisplayName());
        // The roles as the group brief shows them: the owner (1) the gold key, a moderator (2) the silver key, a member (3) none.
        int role = member.getRole();
        if (role == 1 || role == 2) {
            binding.imgKey.setImageResource(role == 1 ? R.drawable.ic_key_gold : R.drawable.ic_key_silver);
            ViewUtils.show(binding.imgKey);
        } else {
            ViewUtils.hide(binding.imgKey);
        }
        binding.txtRole.setText(role == 1 ? R.string.group_role_owner : role == 2 ? R.string.group_role_moderator : R.string.group_role_member);
        // As the member sheet offers it: the owner (1) acts on the others, a moderator (2) resigns on its own row.
        boolean mine = java.util.Objects.equals(member.getUserId(), currentUserId);
        if (myRole == 1 && !mine || myRole == 2 && mine) {
            ViewUtils.show(binding.btnMore);
            binding.btnMore.setOnClickListener(v -> {
                if (callback != null) {
                    callback.kick();
                }
            });
        } else {
            ViewUtils.hide(binding.btnMore);
        }
    }

    /** Payload 0: the member's avatar frame was loaded. */
    public final void updateFrame(RoomMember member, List<?> payloads) {
        if (payloads.contains(0)) {
            getBinding().aivAvatar.setFrame(member.getFrameId());
        }
    }
}
