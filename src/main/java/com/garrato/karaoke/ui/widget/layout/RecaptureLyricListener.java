/*
 * Forwards lyric view events to the record screen. A new line updates the lyric count-down with
 * its start in whole seconds and its index, and a click is forwarded as onLyricFinished.
 */
package com.garrato.karaoke.ui.widget.layout;

import com.garrato.karaoke.ui.widget.lyric.LyricView;

import app.binding.RecordScreenBinding;

public final class RecaptureLyricListener implements LyricView.LyricCallback {
	public final RecaptureLayout layout;
	public final RecordScreenBinding binding;

	public RecaptureLyricListener(RecordScreenBinding binding, RecaptureLayout layout) {
		this.layout = layout;
		this.binding = binding;
	}

	@Override
	public final void onLineStart(int index, long progress) {
		// Count-down shows whole seconds
		this.binding.lyricCountDown.setCountAndColor((int) (progress / 1000L), index);
	}

	@Override
	public final void onClick() {
		// The callback is read at click time, so one set later through setCallback still receives
		// it; while it is null, clicks are ignored.
		RecaptureLayout.RecaptureCallback callback = this.layout.callback;
		if (callback != null) {
			callback.onLyricFinished();
		}
	}
}
