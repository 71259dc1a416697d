/*
 * When invoked, asks the player presenter to remove the item identified by the captured string
 * from the playlist.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.PlayerActivity;

public final class PlayerLoadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final PlayerActivity activity;
    /**
     * The identifier captured at construction and passed unchanged to removeFromPlaylist.
     */
    public final String value;

    public PlayerLoadAction(PlayerActivity playerActivity, String str) {
        super(0);
        activity = playerActivity;
        value = str;
    }

    @Override
    public final Object invoke() {
        activity.getPresenter().removeFromPlaylist(value);
        return kotlin.Unit.INSTANCE;
    }
}
