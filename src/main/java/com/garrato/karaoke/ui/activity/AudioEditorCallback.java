package com.garrato.karaoke.ui.activity;

import android.app.Activity;

import app.ui.callbacks.ProgressUpdateRunnable;

public final class AudioEditorCallback implements wj.a_2 {

    public AudioEditorCallback(AudioEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        Activity activity = this.activity;
        activity.runOnUiThread(new androidx.activity.g_2(3, activity));
    }

    @Override
    public final void b(float progress) {
        AudioEditorActivity activity = this.activity;
        activity.runOnUiThread(new ProgressUpdateRunnable(activity, progress));
    }

    @Override
    public final void c() {
        Activity activity = this.activity;
        activity.runOnUiThread(new s7.a_2(4, activity));
    }

    public final AudioEditorActivity activity;
}
