/*
 * Forwards a surface's lifecycle to the duet visual editor's repository. The new surface is set
 * when it is created, and null is set when it is destroyed; both calls pass 0 as the second
 * argument.
 */
package app.ui.callbacks;

import android.view.SurfaceHolder;

import com.garrato.karaoke.ui.activity.DuetVisualEditorActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DuetSurfaceCallback extends DuetVisualEditorActivity.SurfaceCallback {
    public final DuetVisualEditorActivity activity;

    public DuetSurfaceCallback(DuetVisualEditorActivity duetVisualEditorActivity) {
        // The base type is an inner class of the activity, so it must be constructed against that
        // activity instance.
        duetVisualEditorActivity.super();
        this.activity = duetVisualEditorActivity;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        this.activity.getPresenter().getRepository().setSurface(surfaceHolder.getSurface(), 0);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        // Passing null on destroy means the repository no longer refers to the released surface.
        this.activity.getPresenter().getRepository().setSurface(null, 0);
    }
}
