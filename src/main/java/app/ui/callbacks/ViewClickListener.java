/*
 * A single click listener that serves five kinds of target, with an integer type choosing the
 * action. Type 0 toggles the always-mute row, type 1 leaves search for the main screen, type 2
 * pings a followee item's callback, and type 3 notifies and then hides a mention sheet. Any other
 * type opens search from the explore fragment and logs the tap. The target must be of the class
 * that its type expects.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.MuteSettingBinding;
import app.callback3.PingSignal;
import com.garrato.karaoke.ui.activity.BaseActivity;
import com.garrato.karaoke.ui.activity.MuteSettingActivity;
import com.garrato.karaoke.ui.activity.SearchActivity;
import com.garrato.karaoke.ui.adapter.item.FolloweeItem;
import app.feed.ExploreFragment2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.sheet.MentionSheet;
import app.stats.EventTracker;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ViewClickListener(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Type and target are fixed at construction, so a mismatched pair throws
        // ClassCastException at click time, not when the listener is created.
        if (i == 0) {
            BaseActivity activity = (MuteSettingActivity) this.target;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            MuteSettingBinding muteSettingBinding = (MuteSettingBinding) activity.getBinding();
            muteSettingBinding.rowMuteAlwaysCheck.toggle();
        } else if (i == 1) {
            BaseActivity searchActivity = (SearchActivity) this.target;
            Intrinsics.checkNotNullParameter(searchActivity, "this$0");
            searchActivity.finishToMain();
        } else if (i == 2) {
            FolloweeItem followeeItem = (FolloweeItem) this.target;
            Intrinsics.checkNotNullParameter(followeeItem, "this$0");
            PingSignal pingSignal = followeeItem.callback;
            // A followee item with no callback makes the click do nothing.
            if (pingSignal != null) {
                pingSignal.ping();
            }
        } else if (i == 3) {
            MentionSheet mentionSheet = (MentionSheet) this.target;
            Intrinsics.checkNotNullParameter(mentionSheet, "this$0");
            MentionSheet.MentionListener listener = mentionSheet.listener;
            if (listener != null) {
                listener.onMentionClick();
            }
            // The sheet is hidden whether or not a listener was set, and only after that listener
            // has been notified.
            mentionSheet.hideSheet();
        } else {
            Fragment fragment = (ExploreFragment2) this.target;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.startActivity(new Intent(fragment.getContext(), SearchActivity.class));
            EventTracker.logEvent("search_explore_tap");
        }
    }
}
