/*
 * Turns the results of the saved-records screen's loads and bookmark actions into view updates on
 * the presenter. A refresh replaces the shown records and chooses between them and the no-data
 * state. A page appends records and updates the footer. Each numbered error method resets a
 * different part of the view before reporting. The presenter's loading flag, set by the first
 * successful refresh, decides how later refresh errors appear.
 */
package presenter.callbacks;

import app.callback2.BaseCallback;
import app.callback2.LibraryCallback;
import app.callback2.ViewCallback;
import app.model2.KaraokeRecord;
import app.util.ToastUtil;
import app.view.HistoryView.HistoryCallback;
import app.view.NotificationSettingsView;
import com.garrato.karaoke.R;
import com.garrato.karaoke.presenter.impl.ProfileSavedPresenterImpl;
import java.util.ArrayList;

public final class ProfileSavedLoadCallback implements HistoryCallback {
    public final ProfileSavedPresenterImpl presenter;

    public ProfileSavedLoadCallback(ProfileSavedPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onHistoryCount(int i) {
        // Passes true to updateLikeState; onHistoryIndex passes false to the same method.
        this.presenter.getView().updateLikeState(i, true);
    }

    @Override
    public final void onHistoryError1(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
        ProfileSavedPresenterImpl presenter = this.presenter;
        // Before any refresh has set loading, the error ends the main loading state through
        // onLoadFinished. Afterwards only refreshing is stopped, so records already shown stay in
        // place.
        if (!presenter.loading) {
            ViewCallback view = presenter.getView();
            view.setLoading(false);
            view.onLoadFinished(th);
        }
        this.presenter.getView().setRefreshing(false);
    }

    @Override
    public final void onHistoryError2(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
        // Load-more is finished with null before the error is shown. The view is then cast to
        // BaseCallback, which throws if it does not implement that type.
        this.presenter.onLoadMoreComplete(null);
        ((BaseCallback) this.presenter.getView()).setError(th, true);
    }

    @Override
    public final void onHistoryError3(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
        // The bookmark dialog is closed before the error toast appears.
        this.presenter.getView().dismissBookmarkDialog();
        NotificationSettingsView notificationSettingsView = ToastUtil.settings;
        ToastUtil.showError(th);
    }

    @Override
    public final void onHistoryError4(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
        NotificationSettingsView notificationSettingsView = ToastUtil.settings;
        ToastUtil.showError(th);
    }

    @Override
    public final void onHistoryError5(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
        NotificationSettingsView notificationSettingsView = ToastUtil.settings;
        ToastUtil.showError(th);
    }

    @Override
    public final void onHistoryIndex(int i) {
        this.presenter.getView().updateLikeState(i, false);
    }

    @Override
    public final void onHistoryPage(ArrayList<KaraokeRecord> arrayList, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "records");
        // Finishing load-more first lets the next page request start once these records are
        // appended. z is passed straight to setLoadingFooter.
        this.presenter.onLoadMoreComplete(null);
        this.presenter.getView().appendRecords(arrayList);
        this.presenter.getView().setLoadingFooter(z);
    }

    @Override
    public final void onHistoryRefresh(ArrayList<KaraokeRecord> arrayList, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "records");
        ProfileSavedPresenterImpl presenter = this.presenter;
        // When an earlier refresh already set loading, the refreshing spinner is stopped first.
        // Setting loading afterwards sends later errors in onHistoryError1 down the refresh-only
        // path.
        if (presenter.loading) {
            presenter.getView().setRefreshing(false);
        }
        ProfileSavedPresenterImpl presenter2 = this.presenter;
        presenter2.loading = true;
        LibraryCallback view = presenter2.getView();
        view.setLoading(false);
        view.onLoadFinished(null);
        view.setLoadingFooter(z);
        // No-data is shown only for an empty list with z false. With 0 records and z true,
        // hideNoData and showRecords(empty) run instead.
        if (!arrayList.isEmpty() || z) {
            view.hideNoData();
            view.showRecords(arrayList);
            return;
        }
        view.showNoData();
    }

    @Override
    public final void onHistoryText(int i, String str) {
        // recordId is only checked for null. Row i is removed from the view, and a success toast
        // follows.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "recordId");
        LibraryCallback view = this.presenter.getView();
        view.dismissBookmarkDialog();
        view.removeAt(i);
        NotificationSettingsView notificationSettingsView = ToastUtil.settings;
        ToastUtil.show(R.string.unbookmark_success);
    }
}
