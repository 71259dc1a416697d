/*
 * Handles results from an AuthView callback for the video editor presenter. Errors are shown
 * through ToastUtil.showError, and success refreshes the presenter's view.
 */
package presenter.callbacks;

import app.runtime.NullChecks;
import app.util.ToastUtil;
import app.view.AuthView;
import app.view.NotificationSettingsView;
import com.garrato.karaoke.presenter.impl.VideoEditorPresenterImpl;

public final class VideoEditorCallback implements AuthView.AuthCallback {
    public final VideoEditorPresenterImpl presenter;

    public VideoEditorCallback(VideoEditorPresenterImpl videoEditorPresenterImpl) {
        this.presenter = videoEditorPresenterImpl;
    }

    @Override
    public final void onAuthError(Throwable th) {
        NullChecks.checkNotNullParam(th, "throwable");
        // The error goes only to ToastUtil, and the presenter's view is not told.
        NotificationSettingsView notificationSettingsView = ToastUtil.settings;
        ToastUtil.showError(th);
    }

    @Override
    public final void onAuthSuccess() {
        // Success shows no message; it only asks the view to refresh.
        this.presenter.getView().refresh();
    }
}
