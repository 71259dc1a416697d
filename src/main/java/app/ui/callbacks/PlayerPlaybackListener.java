/*
 * Takes a Boolean playback state and sends it to the player's list as a partial-change payload,
 * but only while the activity's listener reports no drag in progress.
 */
package app.ui.callbacks;

import app.error.AppUtils;
import com.garrato.karaoke.ui.activity.PlayerActivity;

public final class PlayerPlaybackListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlayerActivity activity;

    public PlayerPlaybackListener(PlayerActivity playerActivity) {
        super(1);
        this.activity = playerActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean p = ((Boolean) obj).booleanValue();
        if (!this.activity.getListener().isDragging) {
            // notifyItemChanged gets the payload from AppUtils.listOfElements("play", p) for
            // playingPosition, so the adapter receives a payload instead of a plain full-item
            // change.
            this.activity.getAdapter().notifyItemChanged(this.activity.getListener().playingPosition, AppUtils.listOfElements("play", Boolean.valueOf(p)));
            // The mini adapter is updated only when a secondary list exists or singleUser is set.
            if (this.activity.getAdapter().hasSecondaryList() || this.activity.singleUser) {
                this.activity.getMiniAdapter().setPlaying(p);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
