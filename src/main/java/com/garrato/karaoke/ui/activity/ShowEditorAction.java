/*
 * Ends the processing step. It hides the progress dialog, queues an OpenEditorAction for the given
 * path as the activity's pending action, and runs it at once unless the activity is stopped.
 */
package com.garrato.karaoke.ui.activity;

public final class ShowEditorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    @Override
    public final Object invoke() {
        androidx.fragment.app.DialogFragment progressDialog = activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }

        AudioEditorActivity audioEditorActivity = activity;
        // Assigned before the stopped check, so the action is queued in both cases;
        // EditorErrorHandler clears this same field on failure.
        audioEditorActivity.pendingAction = new OpenEditorAction(audioEditorActivity, audioPath);

        // While stopped, nothing runs here and the action stays in pendingAction.
        if (!activity.isStopped) {
            kotlin.jvm.functions.Function0<kotlin.Unit> pendingAction = activity.pendingAction;
            if (pendingAction != null) {
                pendingAction.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public ShowEditorAction(AudioEditorActivity activity, String audioPath) {
        super(0);
        this.activity = activity;
        this.audioPath = audioPath;
    }

    public final AudioEditorActivity activity;
    public final String audioPath;
}
