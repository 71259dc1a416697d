/*
 * Connects the search screen's result pager to its presenter and to other screens. The pager's
 * current page chooses the search: page 0 searches everything, 1 searches media and 2 searches
 * users. Beat and profile taps record a log source on the activity (2 for beats, 4 for profiles)
 * before the matching screen starts. Actions that need an account run only when the stored user id
 * is non-empty; otherwise login starts and the action is parked on the activity.
 */
package app.ui.callbacks;

import android.graphics.Rect;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import app.binding.SearchActivityBinding;
import app.ui.view.ViewExtensions;
import app.media.DeepLinks;
import app.model2.Beat;
import app.model2.UserProfile2;
import app.home.pager.ExplorePagerAdapter;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.stats.EventTracker;
import app.view.NotificationSettingsView;
import com.garrato.karaoke.ui.activity.BeatDetailActivity;
import com.garrato.karaoke.ui.activity.InvitationActivity;
import com.garrato.karaoke.ui.activity.LoginActivity;
import com.garrato.karaoke.ui.activity.ProfileActivity;
import com.garrato.karaoke.ui.activity.RecordActivity;
import com.garrato.karaoke.ui.activity.SearchActivity;
import com.garrato.karaoke.ui.widget.edittext.EllipsizedHintEditText;

public final class SearchListener implements ExplorePagerAdapter.ScrollListener {

    public final SearchActivity activity;
    /**
     * The pager adapter, whose context builds every intent started from this listener.
     */
    public final ExplorePagerAdapter activity2;
    public final ViewPager pager;

    public SearchListener(SearchActivity searchActivity, ExplorePagerAdapter searchTabs, ViewPager viewPager) {
        this.activity = searchActivity;
        this.activity2 = searchTabs;
        this.pager = viewPager;
    }

    @Override
    public final void onNodeAdded(LoadMoreInfo searchCallback) {
        // Load-more goes to user search on page 2 and to media search on every other page, page 0
        // included. It uses the current search box text and passes the load-more info through.
        if (this.pager.getCurrentItem() == 2) {
            this.activity.getPresenter().searchUser(String.valueOf(((SearchActivityBinding) this.activity.getBinding3()).edtSearch.getText()), searchCallback);
        } else {
            this.activity.getPresenter().searchMedia(String.valueOf(((SearchActivityBinding) this.activity.getBinding3()).edtSearch.getText()), searchCallback);
        }
    }

    @Override
    public final void appendText(String keyword) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyword, "keyword");
        // A keyword chosen from the results is forwarded to the presenter's requestBeat.
        this.activity.getPresenter().requestBeat(keyword);
    }

    @Override
    public final void visitItem(Beat beat) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beat, "beat");
        // Log source 2 marks a beat tap and is recorded before the detail screen starts.
        SearchActivity.recordLogSource(this.activity, 2, this.activity2);
        SearchActivity searchActivity = this.activity;
        searchActivity.startActivity(BeatDetailActivity.IntentFactory.intentForBeat(this.activity2.context, beat, null));
    }

    @Override
    public final boolean onVisibleRect(Rect rect) {
        // The rectangle counts as visible only while the activity is at least resumed and the
        // rectangle lies inside the pager vertically. For a pager 800 px tall, top 10 and bottom
        // 790 pass, while bottom 801 or top -1 fail.
        return this.activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && rect.top >= 0 && rect.bottom <= this.pager.getHeight();
    }

    @Override
    public final void onStart() {
        SearchActivity searchActivity = this.activity;
        int i = InvitationActivity.DEFAULT_TAB;
        searchActivity.startActivity(InvitationActivity.IntentFactory.createIntent(this.activity2.context));
    }

    @Override
    public final void onEvent(String keyword) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyword, "keyword");
        // Page 0 searches all, page 1 searches media and page 2 searches users; any other page
        // does nothing. No load-more info is passed, unlike in onNodeAdded.
        int currentItem = this.pager.getCurrentItem();
        if (currentItem != 0) {
            if (currentItem != 1) {
                if (currentItem == 2) {
                    this.activity.getPresenter().searchUser(keyword, null);
                }
            } else {
                this.activity.getPresenter().searchMedia(keyword, null);
            }
        } else {
            this.activity.getPresenter().searchAll(keyword);
        }
    }

    @Override
    public final void togglePage(UserProfile2 profile, boolean isFollow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profile, "profile");
        // Log source 4 marks a profile action and is recorded before the presenter call.
        SearchActivity.recordLogSource(this.activity, 4, this.activity2);
        if (isFollow) {
            this.activity.getPresenter().setTrackLiked(profile, true);
        } else {
            this.activity.getPresenter().setTrackSaved(profile, false);
        }
    }

    @Override
    public final void onInfo(String searchCallback) {
        // The string is parsed as a URI and opened through the deep link router with both flags
        // false.
        DeepLinks.Router.open(this.activity2.context, Uri.parse(searchCallback), false, false);
    }

    @Override
    public final void onCount(int i) {
        // Jumps to the page without animation.
        this.pager.setCurrentItem(i, false);
    }

    @Override
    public final void handleItem(Beat beat) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(beat, "beat");
        SearchActivity.recordLogSource(this.activity, 2, this.activity2);
        SearchActivity activityc = this.activity;
        int i = RecordActivity.DEFAULT_LOG_SOURCE;
        activityc.startActivity(RecordActivity.Launcher.createIntent(this.activity2.context, beat, null, null, null));
    }

    @Override
    public final void applyPage(UserProfile2 user) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "profile");
        SearchActivity.recordLogSource(this.activity, 4, this.activity2);
        SearchActivity searchActivity = this.activity;
        int i = ProfileActivity.DEFAULT_VALUE;
        searchActivity.startActivity(ProfileActivity.ProfileIntents.createProfileIntent(this.activity2.context, user, false));
        NotificationSettingsView tracker = EventTracker.analytics;
        EventTracker.logEvent("profile_search_open");
    }

    @Override
    public final void acceptQuery(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        // An unset oldUserId throws, and an empty one sends the user to login instead of running
        // the action.
        String userID = this.activity.oldUserId;
        if (userID == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("oldUserId");
            throw null;
        }
        if (userID.length() > 0) {
            action.invoke();
        } else {
            ComponentActivity componentActivity = this.activity;
            int i = LoginActivity.DEFAULT_FLAG;
            // Login is started with request code 123, and the action is stored in pendingAction; a
            // second call before it is used replaces it.
            componentActivity.startActivityForResult(LoginActivity.Launcher.makeIntent(this.activity2.context, 1), 123);
            this.activity.pendingAction = action;
        }
    }

    @Override
    public final void onScrollStateIdle() {
        // The keyboard is hidden from the search box once the list stops scrolling.
        EllipsizedHintEditText ellipsizedHintEditText = ((SearchActivityBinding) this.activity.getBinding3()).edtSearch;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ellipsizedHintEditText, "binding.edtSearch");
        ViewExtensions.hideKeyboard(ellipsizedHintEditText);
    }

    /** The result lists send no other events to the search screen. */
    @Override
    public final void handleText(String text) {
    }

    @Override
    public final void onToggle(String key, boolean enabled) {
    }

    @Override
    public final void onAdd(UserProfile2 userProfile2) {
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void onRemove(UserProfile2 userProfile2) {
    }

    @Override
    public final void onNodeRemoved(PageCursor pageCursor) {
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final void onKey(String key) {
    }

    @Override
    public final void onUpdateAt(String text, Integer position) {
    }
}
