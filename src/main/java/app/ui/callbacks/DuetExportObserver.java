/*
 * Watches the WorkInfo of the duet export work and mirrors it in a progress dialog. Positive
 * progress values update the dialog. On success the dialog is filled, dismissed, and the output
 * path is passed to the completion function. On failure the dialog is dismissed and a generic
 * error toast is shown. Other states leave the dialog open for the next update.
 */
package app.ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import app.debug.ProgressDialog;
import app.view.NotificationSettingsView;
import app.util.ToastUtil;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.DuetVisualEditorActivity;

public final class DuetExportObserver implements Observer {
    public final DuetVisualEditorActivity activity;
    public final kotlin.jvm.functions.Function1 completion;
    public final String outputPath;
    public final ProgressDialog progressDialog;

    @Override
    public final void onChanged(Object o) {
        ProgressDialog a_ = progressDialog;
        kotlin.jvm.functions.Function1 b_ = completion;
        String c_ = outputPath;
        DuetVisualEditorActivity d_ = activity;
        WorkInfo o_ = (WorkInfo) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a_, "$progressDialog");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b_, "$completion");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(c_, "$outputPath");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d_, "this$0");
        // A null WorkInfo is ignored.
        if (o_ != null) {
            // A missing "Progress" key gives -1, and both -1 and 0 are skipped, so neither value
            // resets the bar.
            int progress = o_.getProgress().getInt("Progress", -1);
            if (progress > 0) {
                a_.setProgress(progress);
            }

            // Ordinals follow WorkInfo.State, where 2 is SUCCEEDED and 3 is FAILED. Enqueued,
            // running, blocked and cancelled all return early.
            int ordinal = o_.getState().ordinal();
            if (ordinal != 2) {
                if (ordinal != 3) {
                    return;
                }

                a_.dismiss();
                NotificationSettingsView tracker = ToastUtil.settings;
                ToastUtil.showResource(R.string.error_unknown);
            } else {
                // Progress is set to 100 before dismissing so the bar ends full, and then the
                // completion receives outputPath.
                a_.setProgress(100);
                a_.dismiss();
                b_.invoke(c_);
            }
        }
    }

    public DuetExportObserver(ProgressDialog progressDialog, kotlin.jvm.functions.Function1 function1, String str, DuetVisualEditorActivity activity) {
        this.progressDialog = progressDialog;
        this.completion = function1;
        this.outputPath = str;
        this.activity = activity;
    }
}
