package presenter.callbacks;

import app.util.ToastUtil;
import app.view.AuthView;
import com.garrato.karaoke.presenter.impl.SubmitRecordPresenterImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draft-upload listener. A failure only shows a toast, and a success tells the view the draft is
 * saved.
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
        this.presenter.getView().hideLoading();
    }
}
