package presenter.callbacks;

import app.callback2.BillingCallback;
import app.model2.LocalBeatInfo;
import app.view.ReportView;
import com.garrato.karaoke.presenter.impl.BeatDetailPresenterImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Routes beat-detail load events to the presenter's view. Every method throws if that view was
 * never set.
 */
public final class BeatDetailCallback implements ReportView.ReportCallback {
    public final BeatDetailPresenterImpl presenter;

    public BeatDetailCallback(BeatDetailPresenterImpl beatDetailPresenterImpl) {
        this.presenter = beatDetailPresenterImpl;
    }

    @Override // app.view.ReportView.ReportCallback
    public final void onBeatLoaded(LocalBeatInfo localBeatInfo) {
        Intrinsics.checkNotNullParameter(localBeatInfo, "beatInfo");
        BeatDetailPresenterImpl beatDetailPresenterImpl = this.presenter;
        // The flag is set before the view is touched, so later retry errors can tell that a beat
        // is already shown.
        beatDetailPresenterImpl.loaded = true;
        BillingCallback billingCallback = beatDetailPresenterImpl.view;
        if (billingCallback != null) {
            billingCallback.showProgress(false);
            // Clears any earlier error before the beat is shown.
            billingCallback.showError(null);
            billingCallback.showBeat(localBeatInfo);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    @Override // app.view.ReportView.ReportCallback
    public final void onLoadDone() {
        BillingCallback billingCallback = this.presenter.view;
        if (billingCallback != null) {
            billingCallback.hideLoading();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override // app.view.ReportView.ReportCallback
    public final void onLoadError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        BillingCallback billingCallback = this.presenter.view;
        if (billingCallback != null) {
            billingCallback.showLoadError(th);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override // app.view.ReportView.ReportCallback
    public final void onLoading() {
        BillingCallback billingCallback = this.presenter.view;
        if (billingCallback != null) {
            billingCallback.showLoading();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override // app.view.ReportView.ReportCallback
    public final void onRetryError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        BeatDetailPresenterImpl beatDetailPresenterImpl = this.presenter;
        // Retry errors are shown only while no beat has loaded. Once a beat has loaded they are
        // ignored and the shown beat stays.
        if (!beatDetailPresenterImpl.loaded) {
            BillingCallback billingCallback = beatDetailPresenterImpl.view;
            if (billingCallback != null) {
                billingCallback.showProgress(false);
                billingCallback.showError(th);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override // app.view.ReportView.ReportCallback
    public final void onUiError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        // UI errors go to their own view method, separate from load and retry errors.
        BillingCallback billingCallback = this.presenter.view;
        if (billingCallback != null) {
            billingCallback.showUiError(th);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
