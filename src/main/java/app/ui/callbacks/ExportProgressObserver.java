/*
 * Follows the WorkInfo of a video export and reflects it in a progress dialog, choosing a path by
 * the state's ordinal. Intermediate states only move the dialog's progress. Ordinal 2 finishes the
 * export and passes the output path to the completion, and ordinals 3 and 5 end it with an error
 * toast. isExporting is cleared only on those two end paths, so it stays set while intermediate
 * updates arrive.
 */
package app.ui.callbacks;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import app.debug.ProgressDialog;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.VideoEditorActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes export results for the video editor, updating the progress dialog and, on any end
 * state, hiding it and clearing the activity's exporting flag.
 */
public final class ExportProgressObserver implements Observer {
    public final ProgressDialog progressDialog;
    /**
     * Receives outputPath once the export finishes; it is not called on the error path.
     */
    public final Function1<? super String, Unit> completion;
    public final String outputPath;
    public final VideoEditorActivity activity;

    public ExportProgressObserver(ProgressDialog progressDialog, Function1<? super String, Unit> function1, String str, VideoEditorActivity videoEditorActivity) {
        this.progressDialog = progressDialog;
        this.completion = function1;
        this.outputPath = str;
        this.activity = videoEditorActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ProgressDialog progressDialog = this.progressDialog;
        Function1<? super String, Unit> completion = this.completion;
        String outputPath = this.outputPath;
        VideoEditorActivity activity = this.activity;
        WorkInfo exportResult = (WorkInfo) obj;
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        Intrinsics.checkNotNullParameter(completion, "$completion");
        Intrinsics.checkNotNullParameter(outputPath, "$outputPath");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null update is ignored and leaves the dialog as it is.
        if (exportResult != null) {
            int ordinal = exportResult.getState().ordinal();
            if (ordinal != 2) {
                if (ordinal != 3 && ordinal != 5) {
                    // A missing "Progress" key gives -1, and it and 0 are both skipped. A value of
                    // 37 sets the dialog to 37.
                    int i10 = exportResult.getProgress().getInt("Progress", -1);
                    if (i10 > 0) {
                        progressDialog.setProgress(i10);
                        return;
                    }
                    return;
                }
                // Ordinal 3 or 5 ends the export with a generic error toast and never calls the
                // completion.
                progressDialog.dismiss();
                activity.isExporting = false;
                Toast.makeText(activity, R.string.error_unknown, Toast.LENGTH_SHORT).show();
                return;
            }
            // Set to 100 before dismissing, because intermediate updates may have stopped short of
            // 100.
            progressDialog.setProgress(100);
            progressDialog.dismiss();
            // Runs before isExporting is cleared, so the flag still reads true while the
            // completion runs.
            completion.invoke(outputPath);
            activity.isExporting = false;
        }
    }
}
