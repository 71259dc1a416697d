/*
 * Drops the player activity's stored privacyAction by setting it to null, returning Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.PlayerActivity;

public final class PlayerClearAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PlayerActivity activity;

    @Override
    public final Object invoke() {
        activity.privacyAction = null;
        return kotlin.Unit.INSTANCE;
    }

    public PlayerClearAction(PlayerActivity activity) {
        super(0);
        this.activity = activity;
    }
}
