/*
 * Forwards an invite tap for one singer to the InviteDuetAdapter's listener, together with the
 * holder's adapter position read at tap time. That position can be -1 when the row is no longer in
 * the adapter, and it is passed on as is.
 */
package app.ui.adapter;

import app.callback3.PairVisitor;
import app.model2.UserProfile2;

import com.garrato.karaoke.ui.adapter.item.InviteDuetItem;

public final class InviteDuetCallback implements InviteDuetItem.DuetCallback {
    public final InviteDuetAdapter.InviteDuetHolder slot;
    public final InviteDuetAdapter adapter;
    public final UserProfile2 singer;

    public InviteDuetCallback(InviteDuetAdapter adapter, UserProfile2 singer, InviteDuetAdapter.InviteDuetHolder slot) {
        this.adapter = adapter;
        this.singer = singer;
        this.slot = slot;
    }

    @Override
    public void onInviteClick() {
        PairVisitor listener = this.adapter.getListener();
        if (listener != null) {
            listener.visitPair(this.singer, this.slot.getAdapterPosition());
        }
    }
}
