/*
 * Runs an upload step on a MediaUploadPresenter, calling startUpload when the static
 * uploadThumbnail call on it returns false.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerStopAction extends Lambda implements Function0 {
    public final MediaUploadPresenter player;

    public PlayerStopAction(MediaUploadPresenter mediaUploadPresenter) {
        super(0);
        this.player = mediaUploadPresenter;
    }

    @Override
    public final Object invoke() {
        // uploadThumbnail runs on every invoke, whichever branch follows.
        if (!MediaUploadPresenter.uploadThumbnail(this.player)) {
            this.player.startUpload();
        }
        return Unit.INSTANCE;
    }
}
