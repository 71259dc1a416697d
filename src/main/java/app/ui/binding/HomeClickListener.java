/*
 * Handles clicks for several home-feed screens, choosing one action by the type given at
 * construction and casting the single host object to the class that action needs. Types 0 to 3
 * stop a trending item's callback, report a chosen action from one of two bottom sheets, or open
 * search. Any other type reads a Beat tag from the clicked view and opens either recording or beat
 * details. The beat path also stores a log source in StatLogger, logs a tracking event and
 * finishes the current activity.
 */
package app.ui.binding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.BeatDetailActivity;
import com.garrato.karaoke.ui.activity.RecordActivity;
import com.garrato.karaoke.ui.activity.SearchActivity;
import com.garrato.karaoke.ui.adapter.item.TopTrendingBeatItem;

import app.callback3.StopSignal;
import app.feed.HomeTabsFragment;
import app.feed.RecommendedBeatsFragment;
import app.karaoke.beatsheet.MyRecordSheet;
import app.model2.Beat;
import app.sheet.ProfileAvatarSheet;
import app.stats.EventTracker;
import app.stats.StatLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {

    /**
     * Its runtime class must match type, because each case casts it; a mismatch throws
     * ClassCastException.
     */
    public final Object host;

    /** Selects which of the click actions below this listener performs. */
    public final int type;

    public HomeClickListener(int i, Object obj) {
        this.type = i;
        this.host = obj;
    }

    @Override
    public final void onClick(View view) {
        Activity activity;
        switch (this.type) {
            case 0:
                // Stops the item's StopSignal if one is set; with no signal, the click does
                // nothing.
                TopTrendingBeatItem topTrendingBeatItem = (TopTrendingBeatItem) this.host;
                Intrinsics.checkNotNullParameter(topTrendingBeatItem, "this$0");
                StopSignal stopSignal = topTrendingBeatItem.callback;
                if (stopSignal != null) {
                    stopSignal.stop();
                    break;
                }
                break;
            case 1:
                ProfileAvatarSheet profileAvatarSheet = (ProfileAvatarSheet) this.host;
                int i2 = ProfileAvatarSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileAvatarSheet, "this$0");
                // The selection is reported with the bsPickChooseFrame id before the sheet hides.
                profileAvatarSheet.onActionSelected.invoke(Integer.valueOf(R.id.bsPickChooseFrame));
                profileAvatarSheet.hideSheet();
                break;
            case 2:
                MyRecordSheet myRecordSheet = (MyRecordSheet) this.host;
                int i3 = MyRecordSheet.NO_VALUE;
                Intrinsics.checkNotNullParameter(myRecordSheet, "this$0");
                // onItemSelected may be null, and the sheet hides in either case.
                Function1<? super Integer, Unit> function1 = myRecordSheet.onItemSelected;
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(R.id.bsRequestDownload));
                }
                myRecordSheet.hideSheet();
                break;
            case 3:
                HomeTabsFragment homeTabsFragment = (HomeTabsFragment) this.host;
                int i4 = HomeTabsFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(homeTabsFragment, "this$0");
                // Opens SearchActivity from the fragment's context, then logs the tap.
                homeTabsFragment.startActivity(new Intent(homeTabsFragment.getContext(), SearchActivity.class));
                EventTracker.logEvent("search_home_tap");
                break;
            default:
                // Any type other than 0 to 3 lands here.
                RecommendedBeatsFragment recommendedBeatsFragment = (RecommendedBeatsFragment) this.host;
                int i5 = RecommendedBeatsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(recommendedBeatsFragment, "this$0");
                // The beat is tagged on the clicked view or on its parent
                Object tag = view != null ? view.getTag() : null;
                if (tag == null) {
                    // Only the direct parent is checked; a tag higher up the view tree is not
                    // found.
                    View view2 = (View) (view != null ? view.getParent() : null);
                    if (view2 != null) {
                        tag = view2.getTag();
                    }
                }
                // Without a Beat tag, including no tag at all, the click has no effect.
                if (tag instanceof Beat) {
                    // view is non-null here, since a non-null tag can only come from view or its
                    // parent. A tap on btnSing opens recording, and any other view opens beat
                    // details.
                    if (view.getId() == R.id.btnSing) {
                        recommendedBeatsFragment.getPresenter().clearSelection();
                        // Clears the selection and copies the presenter's log source into the
                        // static StatLogger.logSourceId before the new activity is started.
                        StatLogger statLogger = StatLogger.instance;
                        Integer logSourceId = recommendedBeatsFragment.getPresenter().getLogSourceId();
                        statLogger.getClass();
                        StatLogger.logSourceId = logSourceId;
                        int i6 = RecordActivity.DEFAULT_LOG_SOURCE;
                        // The beat is the only value given; the other three arguments are null.
                        Intent createIntent = RecordActivity.Launcher.createIntent(recommendedBeatsFragment.getContext(), (Beat) tag, null, null, null);
                        recommendedBeatsFragment.startActivity(createIntent);
                        EventTracker.logEvent("recommendBeat_sing_tap");
                        // If the fragment has no activity, the method returns without finishing
                        // anything.
                        activity = recommendedBeatsFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                            break;
                        } else {
                            return;
                        }
                    } else {
                        recommendedBeatsFragment.getPresenter().clearSelection();
                        StatLogger statLogger2 = StatLogger.instance;
                        Integer logSourceId2 = recommendedBeatsFragment.getPresenter().getLogSourceId();
                        statLogger2.getClass();
                        StatLogger.logSourceId = logSourceId2;
                        int i7 = BeatDetailActivity.INITIAL_PAGE;
                        // Takes the same steps as the sing branch, but opens BeatDetailActivity
                        // and logs a different event.
                        Intent intentForBeat = BeatDetailActivity.IntentFactory.intentForBeat(recommendedBeatsFragment.getContext(), (Beat) tag, null);
                        recommendedBeatsFragment.startActivity(intentForBeat);
                        EventTracker.logEvent("recommendBeat_detail_tap");
                        activity = recommendedBeatsFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                            break;
                        } else {
                            return;
                        }
                    }
                }
                break;
        }
    }
}
