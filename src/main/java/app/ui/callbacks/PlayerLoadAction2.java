/*
 * No-argument callback that replaces the fragment's login-success handler with EmptyAction, then
 * opens the gift sheet for the stored record, and returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model2.KaraokeRecord;
import teldarex.TeldaRexFragment;

public final class PlayerLoadAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final TeldaRexFragment fragment;
    public final PlayerActivity activity;
    public final KaraokeRecord record;

    public PlayerLoadAction2(TeldaRexFragment teldaRexFragment, PlayerActivity playerActivity, KaraokeRecord karaokeRecord) {
        super(0);
        this.fragment = teldaRexFragment;
        this.activity = playerActivity;
        this.record = karaokeRecord;
    }

    @Override
    public final Unit invoke() {
        // The handler is replaced first, so a later login success runs EmptyAction instead of
        // whatever handler was set before.
        this.fragment.setOnLoginSuccess(EmptyAction.INSTANCE);
        this.activity.showGiftSheet(this.record, null);
        return Unit.INSTANCE;
    }
}
