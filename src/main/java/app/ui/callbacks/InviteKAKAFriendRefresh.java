/*
 * Refresh action for the KAKA friend invite screen. Invoking it only calls the activity's
 * reloadUsers and returns Unit. It holds no state beyond the activity reference.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.InviteKAKAFriendActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InviteKAKAFriendRefresh extends Lambda implements Function0 {
    public final InviteKAKAFriendActivity activity;

    @Override
    public final Object invoke() {
        this.activity.reloadUsers();
        return Unit.INSTANCE;
    }

    public InviteKAKAFriendRefresh(InviteKAKAFriendActivity inviteKAKAFriendActivity) {
        super(0);
        this.activity = inviteKAKAFriendActivity;
    }
}
