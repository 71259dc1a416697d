/*
 * Feeds results of the profile beats list into the view. A refresh result ends the loading state
 * and shows either the beats or the no-data state, while a page result goes to onLoadMoreComplete
 * and then to the view. A delete shows a toast and removes the row, and errors either finish the
 * load or are toasted. The presenter's loading flag is set by onFeedRefresh here, and onFeedError1
 * reads it to choose between an error state and a plain refresh stop.
 */
package presenter.callbacks;

import com.garrato.karaoke.R;
import com.garrato.karaoke.presenter.impl.ProfileBeatsPresenterImpl;

import java.util.ArrayList;

import app.view.NotificationSettingsView;
import app.view.FeedView2;
import app.model2.Beat;
import app.util.ToastUtil;
import app.callback2.HistoryCallback;

public final class ProfileBeatsCallback implements FeedView2.FeedCallback {
    public final ProfileBeatsPresenterImpl presenter;

    public ProfileBeatsCallback(ProfileBeatsPresenterImpl profileBeatsPresenterImpl) {
        this.presenter = profileBeatsPresenterImpl;
    }

    @Override
    public final void onFeedError1(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
        ProfileBeatsPresenterImpl profileBeatsPresenterImpl = this.presenter;
        // While loading is false, the error goes to onLoadFinished; once a refresh result has set
        // it, only setRefreshing(false) below runs.
        if (!profileBeatsPresenterImpl.loading) {
            HistoryCallback errorStateView = profileBeatsPresenterImpl.getView();
            errorStateView.setLoading(false);
            errorStateView.onLoadFinished(throwable);
        }
        this.presenter.getView().setRefreshing(false);
    }

    @Override
    public final void onFeedError2(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
        // A throwable here and null in onFeedPage both go to onLoadMoreComplete.
        this.presenter.onLoadMoreComplete(throwable);
    }

    @Override
    public final void onFeedPage(ArrayList<Beat> arrayList, boolean hasMore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "beats");
        this.presenter.onLoadMoreComplete(null);
        HistoryCallback historyCallback = this.presenter.getView();
        historyCallback.showBeats(arrayList);
        historyCallback.setLoadingFooter(hasMore);
    }

    @Override
    public final void onFeedRefresh(ArrayList<Beat> arrayList, boolean hasMore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "beats");
        ProfileBeatsPresenterImpl profileBeatsPresenterImpl = this.presenter;
        if (profileBeatsPresenterImpl.loading) {
            profileBeatsPresenterImpl.getView().setRefreshing(false);
        }
        // Set true on each refresh result; onFeedError1 reads it to skip the error state.
        this.presenter.loading = true;
        HistoryCallback historyCallback = this.presenter.getView();
        historyCallback.setLoading(false);
        historyCallback.onLoadFinished(null);
        this.presenter.getView().setLoadingFooter(hasMore);
        // Example: an empty list with hasMore false shows no data, while an empty list with
        // hasMore true hides the no-data state and appends nothing.
        if (arrayList.isEmpty() && !hasMore) {
            historyCallback.showNoData();
        } else {
            historyCallback.hideNoData();
            historyCallback.appendBeats(arrayList);
        }
    }

    @Override
    public final void onFeedCount(int position) {
        NotificationSettingsView notificationSettingsView = ToastUtil.settings;
        ToastUtil.show(R.string.delete_beat_success);
        this.presenter.getView().removeBeatAt(position);
    }

    @Override
    public final void onFeedError3(Throwable throwable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "e");
        NotificationSettingsView notificationSettingsView = ToastUtil.settings;
        ToastUtil.showError(throwable);
    }
}
