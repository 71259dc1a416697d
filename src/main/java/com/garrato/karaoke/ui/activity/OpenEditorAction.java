/*
 * Chooses and launches the next editor after audio processing, then closes the audio editor. The
 * playlist preset id picks the path: preset 2 goes to DuetVisualEditorActivity through its intent
 * factory, and any other id builds an explicit VideoEditorActivity intent. ShowEditorAction queues
 * this as the activity's pending action.
 */
package com.garrato.karaoke.ui.activity;

import android.content.Intent;

import app.click.AudioEffectConfig;
import app.model2.LocalBeatInfo;

public final class OpenEditorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    @Override
    public final Object invoke() {
        boolean isDuetMode = activity.getPresenter().getPlaylist().presetId == 2;
        if (isDuetMode) {
            activity.startActivity(
                    DuetVisualEditorActivity.IntentFactory.create(
                            activity,
                            activity.getRecord(),
                            audioPath,
                            activity.audioPath,
                            activity.getPresenter().getPlaylist())
            );
        } else {
            LocalBeatInfo beatInfo = activity.getBeatInfo();
            // The activity's own audioPath fills the video extra, while the constructor's
            // audioPath fills the audio extra; the duet call passes them in the same order.
            String videoPath = activity.audioPath;
            AudioEffectConfig config = activity.getPresenter().getPlaylist();
            Intent intent = new Intent(activity, VideoEditorActivity.class);
            intent.putExtra("xBeat", beatInfo);
            intent.putExtra("xAudio", audioPath);
            intent.putExtra("xVideo", videoPath);
            intent.putExtra("xConfig", config);
            activity.startActivity(intent);
        }
        // Finishing runs on both branches, right after startActivity, so the audio editor is
        // closed whichever editor opens.
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    public OpenEditorAction(AudioEditorActivity activity, String audioPath) {
        super(0);
        this.activity = activity;
        this.audioPath = audioPath;
    }

    public final AudioEditorActivity activity;
    public final String audioPath;
}
