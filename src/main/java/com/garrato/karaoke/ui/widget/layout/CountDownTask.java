/*
 * Runs one tick of the record countdown, rescheduling itself on the layout's handler every second
 * while lytCountDownRecord stays showing. It reads the current number from txtCountdownRecord, so
 * that text must hold an integer, which startCountDown sets to "3". When the value would reach
 * zero the countdown view is hidden and the layout's callback, if any, hears onCountDownFinished.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.widget.LinearLayout;

import app.binding.RecaptureDuetViewBinding;

import app.ui.view.ViewUtils;

/** Counts the record countdown down once per second while it is shown. */
public final class CountDownTask implements Runnable {
    public final RecaptureDuetViewBinding binding;
    public final RecaptureDuetLayout layout;

    public CountDownTask(RecaptureDuetViewBinding recaptureDuetViewBinding, RecaptureDuetLayout recaptureDuetLayout) {
        this.binding = recaptureDuetViewBinding;
        this.layout = recaptureDuetLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LinearLayout linearLayout = this.binding.lytCountDownRecord;
        // If the countdown view was hidden meanwhile, the task neither updates nor reposts itself,
        // so hiding the view ends the chain.
        if (ViewUtils.isShowing(linearLayout)) {
            // Starting from "3", the ticks at one, two and three seconds give 2, 1 and 0. Only 2
            // and 1 are displayed.
            int remaining = Integer.parseInt(this.binding.txtCountdownRecord.getText().toString()) - 1;
            // At zero the number is never shown. The countdown view is hidden and the task is not
            // reposted.
            if (remaining == 0) {
                LinearLayout linearLayout2 = this.binding.lytCountDownRecord;
                ViewUtils.hide(linearLayout2);
                RecaptureDuetLayout.RecordingCallback recordingCallback = this.layout.callback;
                if (recordingCallback != null) {
                    recordingCallback.onCountDownFinished();
                    return;
                }
                return;
            }
            this.binding.txtCountdownRecord.setText(String.valueOf(remaining));
            // Reposts this same instance, so each second reads the value written on the previous
            // tick.
            this.layout.postDelayed(this, 1000L);
        }
    }
}
