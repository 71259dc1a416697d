/*
 * Connects the top duet creator list to its activity. Follow toggles go to the presenter's
 * setFavorite, load-more nodes go to setFilterOptions, and profile taps open the profile screen.
 * Actions that need an account pass through acceptQuery, which checks them against the activity's
 * stored user id. Cursor removal and clear events do nothing.
 */
package app.ui.callbacks;

import app.ui.adapter.StarListAdapter;
import com.garrato.karaoke.ui.activity.LoginActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.TopDuetCreatorActivity;
import com.garrato.karaoke.ui.widget.recyclerview.OverScrollableRecyclerView;
import app.model2.UserProfile2;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;

public final class TopDuetCreatorListener implements StarListAdapter.StarListener {
    public final TopDuetCreatorActivity activity;
    public final OverScrollableRecyclerView view;

    public TopDuetCreatorListener(TopDuetCreatorActivity topDuetCreatorActivity, OverScrollableRecyclerView overScrollableRecyclerView) {
        this.activity = topDuetCreatorActivity;
        this.view = overScrollableRecyclerView;
    }

    // Runs the action right away for a signed-in user, otherwise opens login and keeps it for later.
    @Override
    public final void acceptQuery(kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        String userId = this.activity.oldUserId;
        // A null oldUserId means the late-initialised property was never set, and the code below
        // throws UninitializedPropertyAccessException; only a non-empty id counts as signed in.
        if (userId != null) {
            boolean z = true;
            if (userId.length() <= 0) {
                z = false;
            }
            if (z) {
                function0.invoke();
                return;
            }
            TopDuetCreatorActivity topDuetCreatorActivity = this.activity;
            int i = LoginActivity.DEFAULT_FLAG;
            // Request code 123 marks the login result. The action is not run here; it is handed to
            // setPendingAction after login starts.
            topDuetCreatorActivity.startActivityForResult(LoginActivity.Launcher.makeIntent(this.view.getContext(), 1), 123);
            this.activity.setPendingAction(function0);
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("oldUserId");
        throw null;
    }

    @Override
    public final void togglePage(UserProfile2 userProfile2, boolean z) {
        // Both branches pass the flag straight through, so setFavorite receives exactly z.
        if (z) {
            this.activity.getPresenter().setFavorite(userProfile2, true);
        } else {
            this.activity.getPresenter().setFavorite(userProfile2, false);
        }
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo loadMoreInfo) {
        this.activity.getPresenter().setFilterOptions(loadMoreInfo);
    }

    @Override
    public final void applyPage(UserProfile2 userProfile2) {
        TopDuetCreatorActivity duetCreatorActivity = this.activity;
        int i = ProfileActivity.DEFAULT_FLAG;
        // The profile intent is built from the list view's context rather than the activity.
        duetCreatorActivity.startActivity(ProfileActivity.ProfileIntents.createProfileIntent(this.view.getContext(), userProfile2, false));
    }

    /** The star list sends profiles, follow toggles and pages only; no text or cursor events reach it. */
    @Override
    public final void handleText(String text) {
    }

    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }
}
