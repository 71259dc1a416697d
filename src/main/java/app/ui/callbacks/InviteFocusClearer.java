/*
 * Two-argument callback on the invite screen that clears keyboard focus from the currently focused
 * view when its integer argument is zero or below; the float argument does not affect the result.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.InviteKAKAFriendActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InviteFocusClearer extends Lambda<Unit> implements Function2<Integer, Float, Unit> {
    public final InviteKAKAFriendActivity activity;

    @Override
    public final Unit invoke(Integer num, Float f) {
        num.intValue();
        f.floatValue();
        // Example: 0 or -1 clears focus, 1 leaves it; with no focused view nothing happens.
        if (num.intValue() <= 0) {
            View currentFocus = this.activity.getCurrentFocus();
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }
        }
        return Unit.INSTANCE;
    }

    public InviteFocusClearer(InviteKAKAFriendActivity inviteKAKAFriendActivity) {
        super(2);
        this.activity = inviteKAKAFriendActivity;
    }
}
