/*
 * Passes the results of paged activity-log loads to the presenter's list view. The presenter's
 * refreshed flag tells a first load from later ones: onLoaded sets it to true, and onLoadError
 * reports an error to the list only while it is still false. onMore handles later pages, and
 * onActionError reports their failures. Both of those go through onLoadMoreComplete. Every list of
 * logs is run through the presenter's groupByDate before the view gets it.
 */
package presenter.callbacks;

import app.callback2.ListCallback;
import app.model2.ActivityNotice;
import app.view.FollowListView;
import com.garrato.karaoke.presenter.impl.ActivityLogsPresenterImpl;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLogsCallback implements FollowListView.FollowListCallback {
    public final ActivityLogsPresenterImpl presenter;

    public ActivityLogsCallback(ActivityLogsPresenterImpl activityLogsPresenterImpl) {
        this.presenter = activityLogsPresenterImpl;
    }

    @Override // app.view.FollowListView.FollowListCallback
    public final void onLoadError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        ActivityLogsPresenterImpl activityLogsPresenterImpl = this.presenter;
        // Before any load has succeeded, an error ends the loading state and is handed to
        // onLoadFinished. After that, an error only stops the refresh indicator below.
        if (!activityLogsPresenterImpl.refreshed) {
            ListCallback listCallback = activityLogsPresenterImpl.getView();
            listCallback.setLoading(false);
            listCallback.onLoadFinished(th);
        }
        // This runs for every error, whether or not the first-load branch ran.
        this.presenter.getView().setRefreshing(false);
    }

    @Override // app.view.FollowListView.FollowListCallback
    public final void onActionError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        this.presenter.onLoadMoreComplete(th);
    }

    @Override // app.view.FollowListView.FollowListCallback
    public final void onMore(ArrayList<ActivityNotice> arrayList, boolean z) {
        // A null here marks a successful page. onActionError makes the same call with the error
        // instead.
        this.presenter.onLoadMoreComplete(null);
        ListCallback listCallback = this.presenter.getView();
        listCallback.setLoadingFooter(z);
        // An empty page with z true calls fetchNextPage at once instead of appending. An empty
        // page with z false still goes through appendLogs as an empty grouped list.
        if (!arrayList.isEmpty()) {
            listCallback.appendLogs(ActivityLogsPresenterImpl.groupByDate(this.presenter, arrayList));
        } else if (z) {
            this.presenter.fetchNextPage();
        } else {
            listCallback.appendLogs(ActivityLogsPresenterImpl.groupByDate(this.presenter, arrayList));
        }
    }

    @Override // app.view.FollowListView.FollowListCallback
    public final void onLoaded(ArrayList<ActivityNotice> arrayList, boolean z) {
        ActivityLogsPresenterImpl activityLogsPresenterImpl = this.presenter;
        // The refresh indicator is stopped only when an earlier load had already succeeded. The
        // flag is then set, so later errors skip the first-load path in onLoadError.
        if (activityLogsPresenterImpl.refreshed) {
            activityLogsPresenterImpl.getView().setRefreshing(false);
        }
        activityLogsPresenterImpl.refreshed = true;
        ListCallback listCallback = activityLogsPresenterImpl.getView();
        listCallback.setLoading(false);
        listCallback.onLoadFinished(null);
        listCallback.setLoadingFooter(z);
        // A list with items is shown, and so is an empty list with z true. Only an empty list with
        // z false leads to showNoData.
        if (!arrayList.isEmpty()) {
            listCallback.showLogs(ActivityLogsPresenterImpl.groupByDate(activityLogsPresenterImpl, arrayList));
        } else if (z) {
            listCallback.showLogs(ActivityLogsPresenterImpl.groupByDate(activityLogsPresenterImpl, arrayList));
        } else {
            listCallback.showNoData();
        }
    }
}
