/*
 * Runs on the RecaptureLayout's message queue as a task that posts itself again. Each run reads
 * the shown number, lowers it, and either writes it back and re-posts one second later, or at zero
 * hides the count-down and notifies the layout's callback.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.widget.LinearLayout;

import app.ui.view.ViewUtils;

import app.binding.RecordScreenBinding;

/**
 * Lowers the shown record count-down by one each second and reports when it reaches zero.
 */
public final class RecaptureCountDownTask implements Runnable {
	public final RecordScreenBinding binding;
	public final RecaptureLayout layout;

	public RecaptureCountDownTask(RecordScreenBinding binding, RecaptureLayout layout) {
		this.binding = binding;
		this.layout = layout;
	}

	@Override
	public final void run() {
		LinearLayout countDownLayout = this.binding.lytCountDownRecord;
		// If lytCountDownRecord was hidden in the meantime, the chain ends here without notifying
		// anyone.
		if (ViewUtils.isShowing(countDownLayout)) {
			// The text must hold a plain integer. "3" becomes 2, then 2 becomes 1, and the run
			// that reads 1 ends the chain.
			int countDown = Integer.parseInt(this.binding.txtCountdownRecord.getText().toString()) - 1;
			if (countDown == 0) {
				countDownLayout = this.binding.lytCountDownRecord;
				ViewUtils.hide(countDownLayout);
				RecaptureLayout.RecaptureCallback callback = this.layout.callback;
				// The callback may be unset, so the end of the count-down is then dropped.
				if (callback != null) {
					callback.onCountDownFinished();
				}
			} else {
				this.binding.txtCountdownRecord.setText(String.valueOf(countDown));
				this.layout.postDelayed(this, 1000L);
			}
		}
	}
}
