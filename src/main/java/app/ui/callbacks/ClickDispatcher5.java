/*
 * Routes clicks from several unrelated screens through one View.OnClickListener: the constructor
 * stores a case number and a target object, and onClick casts the target to the class that case
 * expects and acts on it. The cases leave a group post for its group screen, open the text size
 * sheet in settings, forward item clicks to an optional callback, run a plain Function0, or close
 * a comment sheet. A target whose class does not match its case throws ClassCastException on the
 * first click.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import app.callback3.MixedEvents;
import app.callback3.SimpleEvent;
import com.garrato.karaoke.ui.activity.GroupActivity;
import com.garrato.karaoke.ui.activity.GroupPostActivity;
import com.garrato.karaoke.ui.activity.SettingActivity;
import com.garrato.karaoke.ui.adapter.item.HistoryItem;
import com.garrato.karaoke.ui.adapter.item.SubEventBreakSlotItem;
import app.view.NotificationSettingsView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.model2.Banner2;
import app.sheet.FontSizeSheet;
import app.comment.sheet.CommentBottomSheetFragment;
import app.stats.EventTracker;

public final class ClickDispatcher5 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 to 4 are explicit cases and every other value falls to the
     * comment sheet branch.
     */
    public final int type;
    /**
     * The object the chosen branch casts and acts on; its class must match the case number.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GroupPostActivity this$0 = (GroupPostActivity) this.target;
                int i = GroupPostActivity.REQUEST_CODE_NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // When xOpenFromGroup is false or absent, a GroupActivity for the presenter's
                // group id is started before this screen finishes; when it is true, the screen
                // only finishes.
                if (!this$0.getIntent().getBooleanExtra("xOpenFromGroup", false)) {
                    this$0.startActivity(GroupActivity.Navigator.createIntent(this$0, this$0.getPresenter().getGroupId(), null, null, false));
                }
                this$0.finish();
                NotificationSettingsView tracker = EventTracker.analytics;
                EventTracker.logEvent("group_postDetail_header_groupName");
                return;
            case 1:
                SettingActivity this$02 = (SettingActivity) this.target;
                int i3 = SettingActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                int i4 = FontSizeSheet.DEFAULT_INDEX;
                int fontId = this$02.getPresenter().getFontId();
                // The sheet receives the current font id as its font_id argument, reports choices
                // to a SettingTextSizeCallback bound to the same activity, and is shown through
                // the activity's fragment manager.
                FontSizeSheet fontSizeSheet = new FontSizeSheet();
                Bundle bundle = new Bundle();
                bundle.putInt("font_id", fontId);
                fontSizeSheet.setArguments(bundle);
                fontSizeSheet.listener = new SettingTextSizeCallback(this$02);
                fontSizeSheet.contentSwipeable = true;
                fontSizeSheet.show(this$02.getSupportFragmentManager(), null);
                NotificationSettingsView tracker2 = EventTracker.analytics;
                EventTracker.logEvent("setting_textSize_tap");
                return;
            case 2:
                HistoryItem this$03 = (HistoryItem) this.target;
                int i5 = HistoryItem.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Clicks are dropped silently while no callback is attached.
                SimpleEvent simpleEvent = this$03.callback;
                if (simpleEvent != null) {
                    simpleEvent.fire();
                    return;
                }
                return;
            case 3:
                SubEventBreakSlotItem this$04 = (SubEventBreakSlotItem) this.target;
                int i6 = SubEventBreakSlotItem.ZERO;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Only a Banner2 stored as the item's view tag is forwarded; any other tag, a null
                // tag or a missing callback ends the click with no effect.
                Object tag = this$04.getTag();
                Banner2 banner2 = tag instanceof Banner2 ? (Banner2) tag : null;
                if (banner2 != null) {
                    MixedEvents mixedEvents = this$04.callback;
                    if (mixedEvents != null) {
                        mixedEvents.onBatch(banner2);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Function0 action = (Function0) this.target;
                action.invoke();
                return;
            // Reached for type 5 and for any other value outside 0 to 4.
            default:
                CommentBottomSheetFragment this$05 = (CommentBottomSheetFragment) this.target;
                int i8 = CommentBottomSheetFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                // The listener is told first, then the sheet hides itself, even when no listener
                // is set.
                CommentBottomSheetFragment.CommentSheetListener commentSheetListener = this$05.listener;
                if (commentSheetListener != null) {
                    commentSheetListener.onShow();
                }
                this$05.hideSheet();
                return;
        }
    }

    public ClickDispatcher5(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }
}
