/*
 * Forwards lyric view events. A tap goes to the layout's callback when one is set, and each line
 * start updates the lyric countdown view with the position in whole seconds.
 */
package com.garrato.karaoke.ui.widget.layout;

import com.garrato.karaoke.ui.widget.lyric.LyricView;

import app.binding.RecordViewBinding;

public final class LyricCallback implements LyricView.LyricCallback {
    public final RecordLayout layout;
    public final RecordViewBinding binding;
    
    public LyricCallback(RecordViewBinding recordViewBinding, RecordLayout recordLayout) {
        super();
        
        layout = recordLayout;
        binding = recordViewBinding;
    }
    
    @Override
    public final void onClick() {
        RecordLayout.Callback cb = layout.callback;
        if (cb != null) {
            cb.onLyricTap();
        }
    }
    
    @Override
    public final void onLineStart(int duration, long position) {
        // Integer division truncates, so a position of 4500 gives 4.
        binding.vieCountDownLyric.setCountAndColor((int) (position / 1000L), duration);
    }
}
