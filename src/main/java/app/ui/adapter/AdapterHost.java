/*
 * Each method reads presenter.listener at call time instead of holding on to it. A listener set or
 * cleared on the adapter after this host is built therefore takes effect at once. When the field
 * is null the call does nothing, and arguments are passed on unchanged.
 */
package app.ui.adapter;

import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model2.UserProfile2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Relays the followee row's events to whatever listener the feed adapter holds at that time. An
 * event is dropped when it is null.
 */
public final class AdapterHost implements FolloweeListAdapter.Listener {
    public final FeedAdapter presenter;

    public AdapterHost(FeedAdapter presenter) {
        this.presenter = presenter;
    }

    /**
     * The callback is handed on, not run here; with no listener it is never invoked.
     */
    @Override
    public void acceptQuery(Function0<Unit> callback) {
        // Copied to a local, so the null check and the call see the same listener even if the
        // field changes in between.
        FeedAdapter.FeedCallback listener = presenter.listener;
        if (listener != null) {
            listener.acceptQuery(callback);
        }
    }

    /**
     * enabled is forwarded as given; this host keeps no state of its own about the profile.
     */
    @Override
    public void togglePage(UserProfile2 userProfile2, boolean enabled) {
        FeedAdapter.FeedCallback listener = presenter.listener;
        if (listener != null) {
            listener.togglePage(userProfile2, enabled);
        }
    }

    @Override
    public void applyPage(UserProfile2 userProfile2) {
        FeedAdapter.FeedCallback listener = presenter.listener;
        if (listener != null) {
            listener.applyPage(userProfile2);
        }
    }

    @Override
    public void handleText(String text) {
        FeedAdapter.FeedCallback listener = presenter.listener;
        if (listener != null) {
            listener.handleText(text);
        }
    }

    @Override
    public void onNodeAdded(LoadMoreInfo loadMoreInfo) {
        FeedAdapter.FeedCallback listener = presenter.listener;
        if (listener != null) {
            listener.onNodeAdded(loadMoreInfo);
        }
    }

    @Override
    public void onNodeRemoved(PageCursor pageCursor) {
        FeedAdapter.FeedCallback listener = presenter.listener;
        if (listener != null) {
            listener.onNodeRemoved(pageCursor);
        }
    }

    @Override
    public void onClear() {
        FeedAdapter.FeedCallback listener = presenter.listener;
        if (listener != null) {
            listener.onClear();
        }
    }
}
