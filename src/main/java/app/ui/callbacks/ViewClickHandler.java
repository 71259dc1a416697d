/*
 * One click listener class shared by six screens, where mode chooses the action and target holds
 * the object it acts on. Mode 0 goes back from the duet beat screen and 1 toggles the storage
 * screen's beat file check row. Mode 2 forwards a follow tap from a top star item, 3 signals a
 * frame list's listener, and 4 promotes a member from the action sheet and closes it. Any other
 * value dismisses the record coach mark. target must be the type its mode expects, because onClick
 * casts it without checks.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.View;

import com.garrato.karaoke.ZkApp;
import com.garrato.karaoke.ui.activity.DuetBeatActivity;
import com.garrato.karaoke.ui.activity.StorageActivity;
import com.garrato.karaoke.ui.adapter.item.TopStarItem;
import com.garrato.karaoke.ui.widget.layout.RecordCoachMarkLayout;

import app.callback3.BeatSignal;
import app.sheet.MemberActionSheet;
import app.ui.adapter.FrameListAdapter;
import app.ui.view.ViewUtils;
import binding.StorageBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 4 each select one action; any other value falls through to the coach mark case.
     */
    public final int mode;
    public final Object target;

    public ViewClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // mode picks which click action this listener performs
        switch (mode) {
            case 0:
                DuetBeatActivity duetBeatActivity = (DuetBeatActivity) target;
                int defaultValue = DuetBeatActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(duetBeatActivity, "this$0");
                duetBeatActivity.onBackPressed();
                return;
            case 1:
                StorageActivity storageActivity = (StorageActivity) target;
                Intrinsics.checkNotNullParameter(storageActivity, "this$0");
                // A disabled row is not toggled, so the click is ignored.
                if (((StorageBinding) storageActivity.getBinding3()).rowBeatFileCheck.isEnabled()) {
                    ((StorageBinding) storageActivity.getBinding3()).rowBeatFileCheck.toggle();
                    return;
                }
                return;
            case 2:
                TopStarItem topStarItem = (TopStarItem) target;
                int itemDefaultIndex = TopStarItem.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(topStarItem, "this$0");
                TopStarItem.Callback callback = topStarItem.callback;
                // An item with no callback ignores the follow tap.
                if (callback != null) {
                    callback.onFollowClick3();
                    return;
                }
                return;
            case 3:
                FrameListAdapter frameListAdapter = (FrameListAdapter) target;
                Intrinsics.checkNotNullParameter(frameListAdapter, "this$0");
                BeatSignal beatSignal = frameListAdapter.listener;
                // With no listener set, the click does nothing.
                if (beatSignal != null) {
                    beatSignal.beat();
                    return;
                }
                return;
            case 4:
                MemberActionSheet memberActionSheet = (MemberActionSheet) target;
                int sheetDefaultIndex = MemberActionSheet.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(memberActionSheet, "this$0");
                MemberActionSheet.MemberActionListener memberActionListener = memberActionSheet.listener;
                // The sheet hides even when no listener is set.
                if (memberActionListener != null) {
                    memberActionListener.onPromote();
                }
                memberActionSheet.hideSheet();
                return;
            default:
                RecordCoachMarkLayout coachMarkLayout = (RecordCoachMarkLayout) target;
                Intrinsics.checkNotNullParameter(coachMarkLayout, "this$0");
                Context appContext = ZkApp.appContext;
                // The record guide is marked dismissed in the store before the coach mark is hidden,
                // so it stays dismissed even if hiding has no visible effect.
                ZkApp.Companion.getComponent().getStore().dismissRecordGuide();
                ViewUtils.hide(coachMarkLayout);
                return;
        }
    }
}
