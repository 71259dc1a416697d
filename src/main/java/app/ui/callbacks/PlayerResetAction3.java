/*
 * Callback that clears the player listener's loading flag and drops PlayerActivity's giftDialog
 * reference; both steps run on every call.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerResetAction3 extends Lambda<Unit> implements Function0<Unit> {
    public final PlayerActivity activity;

    @Override
    public final Unit invoke() {
        this.activity.getListener().loading = false;
        this.activity.giftDialog = null;
        return Unit.INSTANCE;
    }

    public PlayerResetAction3(PlayerActivity playerActivity) {
        super(0);
        this.activity = playerActivity;
    }
}
