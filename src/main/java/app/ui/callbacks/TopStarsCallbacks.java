/*
 * Passes the top stars adapter's events to TopStarsActivity. A star tap opens that user's profile,
 * a follow toggle goes to the presenter, and a load-more footer is bound through the presenter.
 * acceptQuery hands its callback to requireLogin2.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.TopStarsActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;

import app.model.list.LoadMoreInfo;
import app.model2.UserProfile2;
import app.ui.adapter.StarListAdapter2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The top stars list's events: a star opens the profile, follow actions run after login, and the
 * footer loads the next page.
 */
public final class TopStarsCallbacks implements StarListAdapter2.StarListListener {
    public final TopStarsActivity activity;
    public final OverScrollableRecyclerView recyclerView;

    public TopStarsCallbacks(TopStarsActivity activity, OverScrollableRecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void acceptQuery(Function0<Unit> callback) {
        activity.requireLogin2(callback);
    }

    @Override
    public final void applyPage(UserProfile2 userProfile2) {
        activity.startActivity(ProfileActivity.createProfileIntent(activity, userProfile2));
    }

    /**
     * Text, node-removal and clear events need no action on this screen.
     */
    @Override
    public final void handleText(String text) {
    }

    @Override
    public final void togglePage(UserProfile2 userProfile2, boolean enabled) {
        // The enabled flag goes unchanged to the presenter's follow call.
        activity.getPresenter().follow(userProfile2, enabled);
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMoreInfo) {
        // Each load-more footer's LoadMoreInfo is handed to the presenter as it is added.
        activity.getPresenter().bindView(loadMoreInfo);
    }

    @Override
    public final void onNodeRemoved(app.model.list.PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }
}
