package presenter.callbacks;

import contract.BeatDetailView;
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
    public final void onBeatDetailLoaded(LocalBeatInfo localBeatInfo) {
        Intrinsics.checkNotNullParameter(localBeatInfo, "beatInfo");
        BeatDetailPresenterImpl beatDetailPresenterImpl = this.presenter;
        // The flag is set before the view is touched, so later retry errors can tell that a beat
        // is already shown.
        beatDetailPresenterImpl.loaded = true;
        BeatDetailView billingCallback = beatDetailPresenterImpl.view;
        if (billingCallback != null) {
            billingCallback.showLoading(false);
            // Clears any earlier error before the beat is shown.
            billingCallback.showError(null);
            billingCallback.bindBeat(localBeatInfo);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("view");
        throw null;
    }

    @Override // app.view.ReportView.ReportCallback
    public final void onUnbookmarked() {
        BeatDetailView billingCallback = this.presenter.view;
        if (billingCallback != null) {
            billingCallback.onUnbookmarkSuccess();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override // app.view.ReportView.ReportCallback
    public final void onBookmarkError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        BeatDetailView billingCallback = this.presenter.view;
        if (billingCallback != null) {
            billingCallback.onBookmarkError(th);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override // app.view.ReportView.ReportCallback
    public final void onBookmarked() {
        BeatDetailView billingCallback = this.presenter.view;
        if (billingCallback != null) {
            billingCallback.onBookmarkSuccess();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override // app.view.ReportView.ReportCallback
    public final void onBeatDetailError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        BeatDetailPresenterImpl beatDetailPresenterImpl = this.presenter;
        // Retry errors are shown only while no beat has loaded. Once a beat has loaded they are
        // ignored and the shown beat stays.
        if (!beatDetailPresenterImpl.loaded) {
            BeatDetailView billingCallback = beatDetailPresenterImpl.view;
            if (billingCallback != null) {
                billingCallback.showLoading(false);
                billingCallback.showError(th);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }

    @Override // app.view.ReportView.ReportCallback
    public final void onUnbookmarkError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        // Unbookmark errors go to their own view method, separate from load errors.
        BeatDetailView billingCallback = this.presenter.view;
        if (billingCallback != null) {
            billingCallback.onUnbookmarkError(th);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
    }
}
