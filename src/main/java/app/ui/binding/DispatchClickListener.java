/*
 * Dispatches one of four click actions chosen by kind, each using two captured objects in first
 * and second whose types depend on that kind. Kind 0 moves a karaoke player's seek bar forward and
 * reports the new position. Kind 1 opens the feedback screen for a record from a bottom sheet.
 * Kind 2 notifies an actions dialog's listener and dismisses the dialog, and any other kind
 * selects the feed tab in the main tab bar. Both fields are cast at click time, so they must be
 * supplied in the order each branch reads them.
 */
package app.ui.binding;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.binding.KaraokePlayerBinding;
import app.binding.MainLayoutBinding;
import app.debug.ActionsDialog;
import app.karaoke.beatsheet.RecordBottomSheet;
import app.model2.KaraokeRecord;
import app.ui.view.ViewUtils;
import app.callback3.LongSink;

import format.NumberFormatter;

import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.RecordFeedbackActivity;
import com.garrato.karaoke.ui.widget.tablayout.MainTabBar;
import com.garrato.karaoke.ui.widget.tablayout.TabTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Must match the types stored in first and second, or the casts in onClick throw
     * ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                KaraokePlayerBinding karaokePlayerBinding = (KaraokePlayerBinding) this.first;
                RecordItemView recordItemView = (RecordItemView) this.second;
                Intrinsics.checkNotNullParameter(karaokePlayerBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(recordItemView, "this$0");
                View view2 = karaokePlayerBinding.dimControl;
                Intrinsics.checkNotNullExpressionValue(view2, "dimControl");
                // The skip only acts while the dim control overlay is shown; otherwise the click
                // is ignored.
                if (ViewUtils.isShown(view2)) {
                    recordItemView.scheduleHide(recordItemView.getControlsShown());
                    // Adds 10 to the progress and caps it at the bar's maximum; for example,
                    // progress 175 with max 180 becomes 180, not 185.
                    int progress = Math.min(karaokePlayerBinding.vieSeekBar.getProgress() + 10, karaokePlayerBinding.vieSeekBar.getMax());
                    karaokePlayerBinding.vieSeekBar.setProgress(progress);
                    // Progress is treated as seconds, so 180 becomes 180000 ms; the long literal
                    // keeps the product in long arithmetic. The same value feeds both the
                    // elapsed-time label and the seek callback, so the two agree.
                    long millis = progress * 1000L;
                    karaokePlayerBinding.txtElapsingTime.setText(NumberFormatter.formatTime(millis));
                    RecordItemView.Callback callback = recordItemView.getCallback();
                    if (callback != null) {
                        callback.onSeek(millis);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                RecordBottomSheet recordBottomSheet = (RecordBottomSheet) this.first;
                KaraokeRecord karaokeRecord = (KaraokeRecord) this.second;
                int i = RecordBottomSheet.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(recordBottomSheet, "this$0");
                Intrinsics.checkNotNullParameter(karaokeRecord, "$record");
                Function1 function1 = recordBottomSheet.onItemSelected;
                // The selection callback is optional; the feedback screen opens whether or not it
                // is set.
                if (function1 != null) {
                    function1.invoke(Integer.valueOf(R.id.bsFeedback));
                }
                int i3 = RecordFeedbackActivity.DEFAULT_FLAG;
                Context context = recordBottomSheet.getContext();
                Intent intent = new Intent(context, RecordFeedbackActivity.class);
                // The record's ID reaches the feedback activity under the record_id extra key.
                intent.putExtra("record_id", karaokeRecord.getRecordId());
                recordBottomSheet.startActivity(intent);
                // The sheet is hidden only after the activity has been started.
                recordBottomSheet.hideSheet();
                return;
            case 2:
                ActionsDialog actionsDialog = (ActionsDialog) this.first;
                Dialog dialog = (Dialog) this.second;
                int i2 = ActionsDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(actionsDialog, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                ActionsDialog.ActionListener actionListener = actionsDialog.listener;
                if (actionListener != null) {
                    actionListener.onSkipUser();
                }
                // The dialog is dismissed even when no listener is attached.
                dialog.dismiss();
                return;
            // Any kind other than 0, 1 or 2 is handled as a click on the feed tab.
            default:
                MainTabBar mainTabBar = (MainTabBar) this.first;
                MainLayoutBinding mainLayoutBinding = (MainLayoutBinding) this.second;
                Intrinsics.checkNotNullParameter(mainTabBar, "this$0");
                Intrinsics.checkNotNullParameter(mainLayoutBinding, "$this_apply");
                TabTextView tabTextView = mainLayoutBinding.feedTab;
                Intrinsics.checkNotNullExpressionValue(tabTextView, "tabFeed");
                MainTabBar.onTabClick(mainTabBar, tabTextView, 0);
                return;
        }
    }
}
