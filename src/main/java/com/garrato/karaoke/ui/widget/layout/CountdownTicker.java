/*
 * Counts the recording countdown down by one each second. Each run decrements the number shown in
 * txtCountdownRecord. It then either reposts itself on the layout or, at zero, hides the countdown
 * overlay and notifies the layout's callback.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.widget.LinearLayout;

import app.binding.RecordViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.ui.view.ViewUtils;

public final class CountdownTicker implements Runnable {
    public final RecordLayout layout;
    public final RecordViewBinding binding;

    public CountdownTicker(RecordViewBinding recordViewBinding, RecordLayout recordLayout) {
        super();
        
        binding = recordViewBinding;
        layout = recordLayout;
    }

    @Override
    public final void run() {
        LinearLayout lytCountDownRecord = binding.lytCountDownRecord;
        Intrinsics.checkNotNullExpressionValue(lytCountDownRecord, "lytCountDownRecord");
        
        // If the overlay was hidden elsewhere, the chain stops here, because the runnable is not
        // reposted.
        if (ViewUtils.isShown(lytCountDownRecord)) {
            // The text must hold an integer, or parseInt throws. Starting from "3", set by
            // startCountdown, the runs at 1, 2 and 3 seconds show 2, then 1, then finish.
            int countdown = Integer.parseInt(binding.txtCountdownRecord.getText().toString()) - 1;
            
            if (countdown == 0) {
                LinearLayout lytCountDownRecord2 = binding.lytCountDownRecord;
                Intrinsics.checkNotNullExpressionValue(lytCountDownRecord2, "lytCountDownRecord");
                ViewUtils.hideView(lytCountDownRecord2);
                
                RecordLayout.Callback cb = layout.callback;
                if (cb != null) {
                    cb.onCountdownFinished();
                }
            } else {
                binding.txtCountdownRecord.setText(String.valueOf(countdown));
                layout.postDelayed(this, 1000L);
            }
        }
    }
}
