/*
 * Forwards buffer-stream events to the audio editor screen. Start, progress and finish each post
 * one AudioEditorVolumeRunnable on the UI thread, carrying 0, the reported progress, or 1.
 */
package com.garrato.karaoke.ui.activity;

import app.ui.callbacks.AudioEditorVolumeRunnable;
import listeners.BufferStreamListener;

public final class AudioEditorCallback implements BufferStreamListener {

    public AudioEditorCallback(AudioEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBufferStart() {
        AudioEditorActivity activity = this.activity;
        activity.runOnUiThread(new AudioEditorVolumeRunnable(activity, 0f));
    }

    @Override
    public final void onBufferProgress(float progress) {
        AudioEditorActivity activity = this.activity;
        // Progress is passed through as reported, with no clamping here, so its range is whatever
        // the stream sends.
        activity.runOnUiThread(new AudioEditorVolumeRunnable(activity, progress));
    }

    @Override
    public final void onBufferFinish() {
        AudioEditorActivity activity = this.activity;
        activity.runOnUiThread(new AudioEditorVolumeRunnable(activity, 1f));
    }

    public final AudioEditorActivity activity;
}
