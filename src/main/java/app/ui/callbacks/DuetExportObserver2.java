package app.ui.callbacks;

import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import app.debug.ProgressDialog;
import app.util.ToastUtil;
import com.garrato.karaoke.R;
import com.garrato.karaoke.ui.activity.DuetVisualEditorActivity;
import kotlin.jvm.functions.Function1;

public final class DuetExportObserver2 implements Observer<WorkInfo> {
    public final ProgressDialog progressDialog;
    public final Function1 completion;
    public final String outputPath;
    public final DuetVisualEditorActivity activity;

    public DuetExportObserver2(ProgressDialog progressDialog, Function1 completion, String outputPath, DuetVisualEditorActivity activity) {
        this.progressDialog = progressDialog;
        this.completion = completion;
        this.outputPath = outputPath;
        this.activity = activity;
    }

    @Override
    public void onChanged(WorkInfo workInfo) {
        if (workInfo != null) {
            // These are WorkInfo.State ordinals: 2 is SUCCEEDED, 3 is FAILED and 5 is CANCELLED.
            // Every other state only forwards progress.
            int state = workInfo.getState().ordinal();
            if (state == 2) {
                // Export finished: complete the bar, close the dialog and hand over the file.
                progressDialog.setProgress(100);
                progressDialog.dismiss();
                completion.invoke(outputPath);
            } else if (state != 3 && state != 5) {
                // A missing Progress key reads as -1. Only positive values reach the dialog, so a
                // missing or zero value leaves the bar where it is.
                int progress = workInfo.getProgress().getInt("Progress", -1);
                if (progress > 0) {
                    progressDialog.setProgress(progress);
                }
            } else {
                // On failure or cancellation the dialog closes with an error toast, and completion
                // is not called.
                progressDialog.dismiss();
                ToastUtil.showResource(R.string.error_unknown);
            }
        }
    }
}
