/*
 * Fan list callbacks for the singer fans screen. A load-more request goes to the presenter with
 * the activity's creator id, and a tapped user id opens that user's profile and logs an analytics
 * event. The node-removed and clear callbacks do nothing, like the page callback.
 */
package app.ui.callbacks;

import app.model2.UserProfile2;
import app.model.list.PageCursor;
import app.model.list.LoadMoreInfo;
import app.stats.EventTracker;
import app.ui.adapter.FanAdapter;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.SingerFansActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SingerFansListener implements FanAdapter.FanListener {
    public final OverScrollableRecyclerView recyclerView;
    public final SingerFansActivity activity;

    public SingerFansListener(SingerFansActivity singerFansActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.activity = singerFansActivity;
        this.recyclerView = overScrollableRecyclerView;
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMoreInfo) {
        // A null loadMore throws here, before any request reaches the presenter.
        Intrinsics.checkNotNullParameter(loadMoreInfo, "loadMore");
        // The creator id is read from the activity on each request and is not stored in this
        // listener.
        this.activity.getPresenter().loadMoreFans(this.activity.getCreatorId(), loadMoreInfo);
    }

    @Override
    public final void handleText(String str) {
        SingerFansActivity singerFansActivity = this.activity;

        int i = ProfileActivity.DEFAULT_VALUE;
        // The intent is built with the list's context and started by the activity; the event is
        // logged after the start, once per tap.
        singerFansActivity.startActivity(ProfileActivity.ProfileIntents.createProfileIdIntent(this.recyclerView.getContext(), str));
        EventTracker.logEvent("iap_topFan_profile_view");
    }

    /** The fan list sends user ids and pages only. */
    @Override
    public final void applyPage(UserProfile2 userProfile2) {
    }

    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }
}
