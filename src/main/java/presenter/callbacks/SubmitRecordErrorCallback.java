package presenter.callbacks;

import app.util.ToastUtil;
import app.view.AuthView;
import com.garrato.karaoke.presenter.impl.SubmitRecordPresenterImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Auth listener for submitting. A failure only shows a toast, and a success tells the view it is
 * authorized.
 */
public final class SubmitRecordErrorCallback implements AuthView.AuthCallback {
    public final SubmitRecordPresenterImpl presenter;

    public SubmitRecordErrorCallback(SubmitRecordPresenterImpl submitRecordPresenterImpl) {
        this.presenter = submitRecordPresenterImpl;
    }

    @Override
    public final void onAuthError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        ToastUtil.showError(throwable);
    }

    @Override
    public final void onAuthSuccess() {
        this.presenter.getView().onAuthorized();
    }
}
