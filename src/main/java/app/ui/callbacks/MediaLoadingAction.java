/*
 * Retry action for the media screen. It shows the loading indicator, passes the media id from the
 * launching intent to presenter.showMessage, then calls dismissDialog.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.MediaActivity;
import app.util2.LoadingManager;

public final class MediaLoadingAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MediaActivity activity;

    public MediaLoadingAction(MediaActivity mediaActivity) {
        super(0);
        this.activity = mediaActivity;
    }

    @Override
    public final kotlin.Unit invoke() {
        LoadingManager loadingManager = this.activity.loadingManager;
        // loadingManager is a late-initialised property; calling this before the activity sets it
        // throws UninitializedPropertyAccessException.
        if (loadingManager == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingManager");
            throw null;
        }
        loadingManager.show();
        // The media is loaded again by the id the screen was opened with.
        String mediaId = this.activity.getIntent().getStringExtra("xMediaId");
        // A missing extra becomes an empty string rather than null.
        this.activity.getPresenter().showMessage(mediaId != null ? mediaId : "");
        this.activity.getPresenter().dismissDialog();
        return kotlin.Unit.INSTANCE;
    }
}
