/*
 * Stops the media activity's playback and then gives up its audio focus, returning Unit. The order
 * means playback is already stopped by the time focus is released.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.MediaActivity;

public final class MediaRefreshAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MediaActivity activity;

    @Override
    public final kotlin.Unit invoke() {
        MediaActivity a = activity;
        int i2 = MediaActivity.DEFAULT_POSITION;
        a.stopPlayback();
        activity.abandonAudioFocus();
        return kotlin.Unit.INSTANCE;
    }

    public MediaRefreshAction(MediaActivity activity) {
        super(0);
        this.activity = activity;
    }
}
