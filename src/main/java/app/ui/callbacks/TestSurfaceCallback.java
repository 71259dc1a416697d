/*
 * Ties the test screen's video player to a surface's lifecycle. When the surface is created, it is
 * given to the player. Size and format changes are only logged. When the surface is destroyed, the
 * player's surface is cleared to null. The player field must be set before the surface is created.
 */
package app.ui.callbacks;

import android.util.Log;
import android.view.SurfaceHolder;

import app.player.VideoPlayer;

import com.garrato.karaoke.ui.activity.TestActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TestSurfaceCallback implements SurfaceHolder.Callback {

    public final TestActivity activity;

    public TestSurfaceCallback(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Log.d("Test", "surface created");
        VideoPlayer player = this.activity.player;
        if(player == null)
            Intrinsics.throwUninitializedPropertyAccessException("player");
        // Without this step the player has no surface to draw video into.
        player.setVideoSurface(holder.getSurface());
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Log.d("Test", "surface changed " + format + " " + width + " " + height);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Log.d("Test", "surface destroyed");
        VideoPlayer player = this.activity.player;
        if(player == null)
            Intrinsics.throwUninitializedPropertyAccessException("player");
        // Clearing the surface before it goes away keeps the player from holding on to a destroyed
        // surface.
        player.setVideoSurface(null);
    }
}
