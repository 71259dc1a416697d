/*
 * Forwards lyric view events from the duet recapture layout. A click is reported to the layout's
 * recording callback as onLyricFinished, when a callback is set. Each line start drives the lyric
 * countdown view with a whole-second count.
 */
package com.garrato.karaoke.ui.widget.layout;

import com.garrato.karaoke.ui.widget.lyric.LyricView;

import app.binding.RecaptureDuetViewBinding;

public final class LyricEventListener implements LyricView.LyricCallback {
    public final RecaptureDuetViewBinding binding;
    public final RecaptureDuetLayout layout;

    public LyricEventListener(RecaptureDuetViewBinding recaptureDuetViewBinding, RecaptureDuetLayout recaptureDuetLayout) {
        this.layout = recaptureDuetLayout;
        this.binding = recaptureDuetViewBinding;
    }

    @Override // com.garrato.karaoke.ui.widget.lyric.LyricView.LyricCallback
    public final void onClick() {
        // The callback is read at event time, so one set after onFinishInflate wired this listener
        // is still reached. A null callback drops the event.
        RecaptureDuetLayout.RecordingCallback recordingCallback = this.layout.callback;
        if (recordingCallback != null) {
            recordingCallback.onLyricFinished();
        }
    }

    @Override // com.garrato.karaoke.ui.widget.lyric.LyricView.LyricCallback
    public final void onLineStart(int position, long timeMs) {
        // The division truncates, so 4999 ms gives a count of 4. The line position goes in as the
        // second argument.
        this.binding.vieCountDownLyric.setCountAndColor((int) (timeMs / 1000), position);
    }
}
