package com.garrato.karaoke.ui.activity;

public final class ShowEditorAction extends ri.j_2 implements qi.a_2 {

    @Override
    public final Object a() {
        androidx.fragment.app.m_2 progressDialog = activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.v6();
        }

        AudioEditorActivity audioEditorActivity = activity;
        audioEditorActivity.pendingAction = new OpenEditorAction(audioEditorActivity, audioPath);

        if (!activity.isResumed) {
            qi.a_2<kotlin.Unit> pendingAction = activity.pendingAction;
            if (pendingAction != null) {
                pendingAction.a();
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
