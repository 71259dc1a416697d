/*
 * Error callback for the audio editor: dismisses any open progress dialog, clears the activity's
 * pending action and shows the throwable as an error toast.
 */
package com.garrato.karaoke.ui.activity;

import app.debug.ProgressDialog;
import app.util.ToastUtil;

public final class EditorErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object e) {
        // The argument must be a Throwable; any other type fails this cast.
        Throwable e2 = (Throwable) e;
        ProgressDialog progressDialog = activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }
        activity.pendingAction = null;
        ToastUtil.showError(e2);
        return kotlin.Unit.INSTANCE;
    }

    public EditorErrorHandler(AudioEditorActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final AudioEditorActivity activity;
}
