/*
 * Observes WorkManager updates for a video export and mirrors them in a progress dialog. Each
 * update first copies the worker's "Progress" value into the dialog and then acts on the work
 * state. On success, the output path is handed to the completion callback after the dialog closes.
 * Success, failure and cancellation all clear the activity's isExporting flag.
 */
package app.ui.callbacks;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import app.debug.ProgressDialog;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.VideoEditorActivity;

/**
 * Observes export events. Ordinal 2 completes the export and ordinal 3 (failed) or 5 (cancelled)
 * reports failure; both reset isExporting, and any other ordinal leaves the dialog open.
 */
public final class VideoExportCallback implements Observer {

    public final ProgressDialog progressDialog;
    public final kotlin.jvm.functions.Function1 completion;
    public final String outputPath;
    public final VideoEditorActivity activity;

    public VideoExportCallback(ProgressDialog progressDialog, kotlin.jvm.functions.Function1 completion, String outputPath, VideoEditorActivity activity) {
        this.progressDialog = progressDialog;
        this.completion = completion;
        this.outputPath = outputPath;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        WorkInfo exportEvent = (WorkInfo) obj;
        // A null WorkInfo is ignored, leaving the dialog and the flag unchanged.
        if (exportEvent != null) {
            // -1 is the default when the key is absent, and values of 0 or below are skipped, so a
            // worker reporting 0 leaves the dialog where it was.
            int progress = exportEvent.getProgress().getInt("Progress", -1);
            if (progress > 0) {
                this.progressDialog.setProgress(progress);
            }
            int i = exportEvent.getState().ordinal();
            if (i == 2) {
                // Set to 100 before dismissing, since the last reported progress may be lower.
                this.progressDialog.setProgress(100);
                this.progressDialog.dismiss();
                this.completion.invoke(this.outputPath);
                this.activity.isExporting = false;
            } else if (i == 3 || i == 5) {
                this.progressDialog.dismiss();
                this.activity.isExporting = false;
                Toast.makeText(activity, R.string.error_unknown, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
