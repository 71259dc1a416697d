/*
 * Stores the processed audio path on the audio editor activity and then runs the follow-up action,
 * which the constructor types as ShowEditorAction.
 */
package com.garrato.karaoke.ui.activity;

public final class SetAudioPathAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        // The path has to be set before onDone runs, because the editor launch it leads to reads
        // activity.audioPath for the video extra.
        activity.audioPath = audioPath;
        onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }

    public SetAudioPathAction(AudioEditorActivity activity,
                              String audioPath,
                              ShowEditorAction onDone) {
        super(0);
        this.activity = activity;
        this.audioPath = audioPath;
        this.onDone = onDone;
    }

    public final AudioEditorActivity activity;
    public final String audioPath;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDone;
}
