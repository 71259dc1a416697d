/*
 * Maps password outcomes onto the presenter's playback view.
 */
package presenter.callbacks;

import app.callback2.MediaPlaybackView;
import app.view.PasswordView;
import com.garrato.karaoke.presenter.impl.DraftPlayerPresenterImpl;

public final class DraftPlayerCallback implements PasswordView.PasswordCallback {
    public final DraftPlayerPresenterImpl presenter;

    public DraftPlayerCallback(DraftPlayerPresenterImpl draftPlayerPresenterImpl) {
        this.presenter = draftPlayerPresenterImpl;
    }

    @Override // app.view.PasswordView.PasswordCallback
    public final void onPasswordError() {
        // A password error calls the view's onPrepared, while a sent password calls onCompletion.
        // Neither call passes any detail about the outcome.
        this.presenter.getView().onPrepared();
    }

    @Override // app.view.PasswordView.PasswordCallback
    public final void onPasswordSent() {
        this.presenter.getView().onCompletion();
    }
}
