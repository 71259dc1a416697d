/*
 * Connects the video surface of TestActivity to its VideoPlayer. The player receives the holder's
 * Surface when the surface is created and null when it is destroyed. Size changes are ignored.
 * Either event before the activity's player is set throws an uninitialized-property exception
 * naming player.
 */
package app.ui.callbacks;

import android.view.SurfaceHolder;

import app.player.VideoPlayer;
import com.garrato.karaoke.ui.activity.TestActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TestSurfaceCallback2 implements SurfaceHolder.Callback {
    public final TestActivity activity;

    public TestSurfaceCallback2(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override  // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        VideoPlayer videoPlayer = activity.player;
        if (videoPlayer != null) {
            videoPlayer.setVideoSurface(holder.getSurface());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }

    @Override  // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        VideoPlayer videoPlayer = activity.player;
        if (videoPlayer != null) {
            // The player is detached inside surfaceDestroyed because the Surface must not be used
            // once this callback returns.
            videoPlayer.setVideoSurface(null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }
}
