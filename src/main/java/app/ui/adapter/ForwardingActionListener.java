/*
 * Forwards FolloweeListAdapter.Listener events to the FeedAdapter's listener. That listener is
 * read under four interface types, so its declared type must implement each one. Every method here
 * is a no-op while that listener is null.
 */
package app.ui.adapter;

import app.callback3.NodeEvents;
import app.callback3.PageApplier;
import app.callback3.PageToggle;
import app.callback3.QueryAcceptor;
import app.model.list.LoadMoreInfo;
import app.model2.UserProfile2;
import app.stats.StatLogger;

public final class ForwardingActionListener implements FolloweeListAdapter.Listener {
    public final FeedAdapter presenter;

    public ForwardingActionListener(FeedAdapter feedAdapter) {
        this.presenter = feedAdapter;
    }

    @Override // app.ui.adapter.FolloweeListAdapter.Listener
    public final void onFollowToggle(UserProfile2 profile, boolean follow) {
        // Follow, load-more and query callbacks either check their argument or pass it straight
        // on; onProfileClick does not check the profile.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
        PageToggle pageToggle = this.presenter.listener;
        if (pageToggle != null) {
            pageToggle.togglePage(profile, follow);
        }
    }

    @Override // app.ui.adapter.FolloweeListAdapter.Listener
    public final void onProfileClick(UserProfile2 profile) {
        // The feed's log source id is written to StatLogger's static field first, even when no
        // listener is set.
        Integer logSrcId = this.presenter.logSource.getLogSrcId();
        StatLogger.logSourceId = logSrcId;
        PageApplier pageApplier = this.presenter.listener;
        if (pageApplier != null) {
            pageApplier.applyPage(profile);
        }
    }

    @Override // app.ui.adapter.FolloweeListAdapter.Listener
    public final void onLoadMore(LoadMoreInfo loadMore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        NodeEvents nodeEvents = this.presenter.listener;
        if (nodeEvents != null) {
            nodeEvents.onNodeAdded(loadMore);
        }
    }

    @Override // app.ui.adapter.FolloweeListAdapter.Listener
    public final void onQuery(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        QueryAcceptor queryAcceptor = this.presenter.listener;
        if (queryAcceptor != null) {
            queryAcceptor.acceptQuery(action);
        }
    }
}
