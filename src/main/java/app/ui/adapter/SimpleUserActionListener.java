/*
 * Row callback for UserListAdapter2 that hands the row's user profile to the adapter listener's
 * applyPage when the primary action fires.
 */
package app.ui.adapter;

import app.callback3.PageApplier;
import app.model2.UserProfile2;
import com.garrato.karaoke.ui.adapter.item.SimpleUserItem;

public final class SimpleUserActionListener implements SimpleUserItem.Callback {
    public final UserListAdapter2 adapter;
    public final UserProfile2 user;

    public SimpleUserActionListener(UserListAdapter2 userListAdapter2, UserProfile2 user) {
        this.adapter = userListAdapter2;
        this.user = user;
    }

    @Override // com.garrato.karaoke.ui.adapter.item.SimpleUserItem.Callback
    public final void onPrimaryAction() {
        // Read when the action fires, so a listener set after binding is still reached; a null
        // listener ignores the action.
        PageApplier listener = this.adapter.listener;
        if (listener != null) {
            listener.applyPage(this.user);
        }
    }
}
