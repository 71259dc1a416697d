package com.garrato.karaoke.ui.activity;

public final class SetAudioPathAction extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    @Override
    public final Object a() {
        activity.audioPath = audioPath;
        onDone.a();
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
    public final qi.a_2<kotlin.Unit> onDone;
}
