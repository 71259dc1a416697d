/*
 * Handles two click actions chosen by type. Type 0 rewinds a karaoke player by ten seek-bar steps
 * while its dim control is shown, updating the elapsed-time label and telling the RecordItemView
 * callback. Any other type dismisses a Dialog and runs the PopupDialog's onShow.
 */
package app.ui.binding;

import android.app.Dialog;
import android.view.View;

import app.binding.KaraokePlayerBinding;
import app.callback3.LongSink;
import app.debug.PopupDialog;
import app.ui.view.ViewUtils;
import format.NumberFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogClickListener implements View.OnClickListener {

    public final Object binding;

    public final Object host;

    /** Selects which of the click actions below this listener performs. */
    public final int type;

    public ProgressDialogClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.binding = obj;
        this.host = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                KaraokePlayerBinding karaokePlayerBinding = (KaraokePlayerBinding) this.binding;
                RecordItemView recordItemView = (RecordItemView) this.host;
                Intrinsics.checkNotNullParameter(karaokePlayerBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(recordItemView, "this$0");
                View view2 = karaokePlayerBinding.dimControl;
                Intrinsics.checkNotNullExpressionValue(view2, "dimControl");
                // Acts only while dimControl is shown.
                if (ViewUtils.isViewShown(view2)) {
                    // Passes the current getControlsShown value on to scheduleHide before seeking.
                    recordItemView.scheduleHide(recordItemView.getControlsShown());
                    // Step back 10 seconds, not below the start
                    int max = Math.max(0, karaokePlayerBinding.vieSeekBar.getProgress() - 10);
                    // For example, progress 25 becomes 15, and progress 7 becomes 0.
                    karaokePlayerBinding.vieSeekBar.setProgress(max);
                    // Progress counts seconds; multiplying by 1000 as a long gives milliseconds,
                    // so 15 becomes 15000 for both the label and onSeek.
                    karaokePlayerBinding.txtElapsingTime.setText(NumberFormatter.formatTime(((long) max) * 1000));
                    RecordItemView.Callback callback = recordItemView.getCallback();
                    if (callback != null) {
                        // Without a callback, the seek bar and label still move but no seek is
                        // reported.
                        callback.onSeek(((long) max) * 1000);
                        break;
                    }
                }
                break;
            default:
                Dialog dialog = (Dialog) this.binding;
                PopupDialog popupDialog = (PopupDialog) this.host;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                Intrinsics.checkNotNullParameter(popupDialog, "this$0");
                // The dialog is dismissed before onShow runs.
                dialog.dismiss();
                popupDialog.onShow.invoke();
                break;
        }
    }
}
