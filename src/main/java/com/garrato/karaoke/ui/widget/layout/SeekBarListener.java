/*
 * Watches the seek bar's progress so it can retire the ignore-intro prompt once little of the
 * intro is left. The touch callbacks only check their argument for null, and fromUser is not used.
 */
package com.garrato.karaoke.ui.widget.layout;

import android.widget.TextView;

import app.binding.RecordViewBinding;

import kotlin.jvm.internal.Intrinsics;

import widget.SeekBarView;

import app.ui.view.ViewUtils;

public final class SeekBarListener implements SeekBarView.SeekBarListener {
    public final RecordViewBinding binding;
    
    public SeekBarListener(RecordViewBinding recordViewBinding) {
        super();
        binding = recordViewBinding;
    }
    
    @Override
    public final void onProgressChanged(SeekBarView seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        
        TextView txtIgnoreIntro = binding.txtIgnoreIntro;
        Intrinsics.checkNotNullExpressionValue(txtIgnoreIntro, "txtIgnoreIntro");
        
        // While the prompt is hidden nothing happens, and nothing here shows it again.
        if (ViewUtils.isShown(txtIgnoreIntro)) {
            // Progress is in seconds, because updateProgress rounds milliseconds to seconds, so it
            // is scaled back to milliseconds. With a 15000 ms intro, progress 5 leaves 10000 and
            // keeps the prompt, while progress 6 leaves 9000 and hides it.
            if (binding.vieLyric.getIntroTime() - (progress * 1000L) < 10000L) {
                TextView txtIgnoreIntro2 = binding.txtIgnoreIntro;
                Intrinsics.checkNotNullExpressionValue(txtIgnoreIntro2, "txtIgnoreIntro");
                ViewUtils.hideView(txtIgnoreIntro2);
            }
        }
    }
    
    @Override
    public final void onStartTrackingTouch(SeekBarView seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
    
    @Override
    public final void onStopTrackingTouch(SeekBarView seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }
}
