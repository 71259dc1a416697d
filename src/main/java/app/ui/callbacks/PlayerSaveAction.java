/*
 * Save callback for the player. With a playlist id, it adds the current record to that playlist.
 * Otherwise, with a record id, it calls setCallback with the extra record info. Either path shows
 * the loading indicator.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.PlayerActivity;

public final class PlayerSaveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final PlayerActivity activity;

    public PlayerSaveAction(PlayerActivity playerActivity) {
        super(0);
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke() {
        PlayerActivity activity2 = this.activity;
        String playlistId = activity2.playlistId;
        // The playlist id takes precedence. When both ids are null, nothing is sent and no loader
        // appears.
        if (playlistId != null) {
            activity2.getPresenter().addToPlaylist(playlistId, null, activity2.recordId);
            activity2.getLoadingManager().show();
        } else {
            String recordId = activity2.recordId;
            if (recordId != null) {
                activity2.getPresenter().setCallback(recordId, activity2.extraRecordInfo);
                activity2.getLoadingManager().show();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
