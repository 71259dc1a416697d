/*
 * Ties one room member's item actions to the GroupMemberAdapter's listener. The listener is read
 * at each call and skipped when null. kick passes the whole member to visitObject, while ping
 * passes only the member's user id to handleText.
 */
package app.ui.adapter;

import app.callback3.MixedVisitor;
import app.callback3.PageApplier;
import app.model2.RoomMember;

import com.garrato.karaoke.ui.adapter.item.GroupMemberItem;

public final class GroupMemberCallback implements GroupMemberItem.GroupMemberCallback {
    public final RoomMember member;
    public final GroupMemberAdapter presenter;

    public GroupMemberCallback(GroupMemberAdapter presenter2, RoomMember member2) {
        this.presenter = presenter2;
        this.member = member2;
    }

    @Override
    public void kick() {
        MixedVisitor listener = this.presenter.listener;
        if (listener != null) {
            listener.visitObject(this.member);
        }
    }

    @Override
    public void ping() {
        PageApplier listener = this.presenter.listener;
        if (listener != null) {
            String userId = this.member.getUserId();
            listener.handleText(userId);
        }
    }
}
