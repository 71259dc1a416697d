package app.ui.callbacks;

import android.view.SurfaceHolder;

import com.garrato.karaoke.ui.activity.DuetVisualEditorActivity;

/**
 * Ties the editor's player to surface A (video 0) for as long as the surface exists.
 */
public final class SurfaceACallback implements SurfaceHolder.Callback {
    public final DuetVisualEditorActivity activity;

    public SurfaceACallback(DuetVisualEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        activity.presenter.getRepository().setSurface(holder.getSurface(), 0);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Size and format changes need no action here.
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        activity.presenter.getRepository().setSurface(null, 0);
    }
}
