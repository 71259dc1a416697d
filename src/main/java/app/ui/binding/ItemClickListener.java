/*
 * Routes a click to one of seven actions selected by kind, with target holding the object that
 * action works on, cast to the type that kind expects. Kinds 0, 1, 4 and 5 forward the click to an
 * optional callback on a beat item, a duet creator item, a notification adapter or a recapture
 * layout. Kind 2 hands an adapter's record list to its batch listener, and kind 3 reports a delete
 * choice and hides a draft sheet. Any other kind clicks the tutorial's skip button. For kinds 0,
 * 1, 2, 4 and 5, a null callback or listener makes the click do nothing; kind 3 hides the sheet
 * regardless.
 */
package app.ui.binding;

import android.view.View;

import app.binding.TutorialLayoutBinding;
import app.callback3.BatchAcceptor;
import app.callback3.PingSignal;
import app.ui.adapter.GroupListAdapter;
import app.feed.GroupNotificationFragment;
import app.sheet.DraftSheet;
import app.ui.adapter.RecordAdapter;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.adapter.item.BeatItem;
import com.garrato.karaoke.ui.adapter.item.TopStarDuetCreatorItem;
import com.garrato.karaoke.ui.widget.layout.RecaptureDuetLayout;
import com.garrato.karaoke.ui.widget.layout.TutorialLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Must match target's runtime type for the chosen branch, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BeatItem beatItem = (BeatItem) this.target;
                int i = BeatItem.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(beatItem, "this$0");
                PingSignal pingSignal = beatItem.callback;
                if (pingSignal != null) {
                    pingSignal.ping();
                    return;
                }
                return;
            case 1:
                TopStarDuetCreatorItem topStarDuetCreatorItem = (TopStarDuetCreatorItem) this.target;
                int i2 = TopStarDuetCreatorItem.defaultIndex;
                Intrinsics.checkNotNullParameter(topStarDuetCreatorItem, "this$0");
                TopStarDuetCreatorItem.Callback callback = topStarDuetCreatorItem.callback;
                if (callback != null) {
                    callback.onFollow3Clicked();
                    return;
                }
                return;
            case 2:
                RecordAdapter recordAdapter = (RecordAdapter) this.target;
                Intrinsics.checkNotNullParameter(recordAdapter, "this$0");
                BatchAcceptor batchAcceptor = recordAdapter.listener;
                if (batchAcceptor != null) {
                    // The adapter's records field is passed directly; no copy is made here.
                    batchAcceptor.acceptBatch(recordAdapter.records);
                    return;
                }
                return;
            case 3:
                DraftSheet draftSheet = (DraftSheet) this.target;
                int i4 = DraftSheet.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(draftSheet, "this$0");
                Function1 function1 = draftSheet.clickListener;
                if (function1 != null) {
                    // R.id.bsDelete tells the listener which sheet option was chosen, the same
                    // pattern the record sheet uses with its feedback ID.
                    function1.invoke(Integer.valueOf(R.id.bsDelete));
                }
                // Hidden even when no click listener is set.
                draftSheet.hideSheet();
                return;
            case 4:
                GroupNotificationFragment.NotificationAdapter notificationAdapter = (GroupNotificationFragment.NotificationAdapter) this.target;
                Intrinsics.checkNotNullParameter(notificationAdapter, "this$0");
                GroupListAdapter.GroupListener textEvents = notificationAdapter.getListener();
                // getListener may return null, in which case the click is ignored.
                if (textEvents != null) {
                    textEvents.onTextGrow();
                    return;
                }
                return;
            case 5:
                RecaptureDuetLayout recaptureDuetLayout = (RecaptureDuetLayout) this.target;
                Intrinsics.checkNotNullParameter(recaptureDuetLayout, "this$0");
                RecaptureDuetLayout.RecordingCallback recordingCallback = recaptureDuetLayout.callback;
                if (recordingCallback != null) {
                    recordingCallback.onLyricFinished();
                    return;
                }
                return;
            // Any kind above 5, or a negative one, treats target as a TutorialLayoutBinding.
            default:
                TutorialLayoutBinding tutorialLayoutBinding = (TutorialLayoutBinding) this.target;
                int i7 = TutorialLayout.initialPage;
                Intrinsics.checkNotNullParameter(tutorialLayoutBinding, "$this_with");
                // performClick runs whatever handler the skip button already has, so this click
                // behaves like tapping skip, including its click sound and accessibility event.
                tutorialLayoutBinding.skipButton.performClick();
                return;
        }
    }
}
