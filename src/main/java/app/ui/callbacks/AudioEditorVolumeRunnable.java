/*
 * Turns a volume fraction into a percentage and sets it on the audio editor's progress dialog when
 * run. Both values are captured at construction, so the runnable can be queued and run later.
 */
package app.ui.callbacks;

import app.debug.ProgressDialog;

import com.garrato.karaoke.ui.activity.AudioEditorActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AudioEditorVolumeRunnable implements Runnable {

    public final AudioEditorActivity audioEditor;
    public final float volume;

    public AudioEditorVolumeRunnable(AudioEditorActivity activity, float volume) {
        this.audioEditor = activity;
        this.volume = volume;
    }

    @Override
    public final void run() {
        AudioEditorActivity audioEditor = this.audioEditor;
        float volume = this.volume;
        Intrinsics.checkNotNullParameter(audioEditor, "this$0");
        ProgressDialog progressDialog = audioEditor.progressDialog;
        // If the dialog is not present, nothing happens. A volume of 0.5 becomes progress 50, and
        // the int cast truncates, so 0.999 gives 99.
        if(progressDialog != null)
            progressDialog.setProgress((int)(100 * volume));
    }
}
