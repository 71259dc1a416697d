package app.ui.adapter;

import android.content.Context;
import android.view.View;

import format.NumberFormatter;

public final class PaddedSmoothScroller extends androidx.recyclerview.widget.p_2 {
    public PaddedSmoothScroller(final Context context) {
        super(context);
    }
    
    @Override
    public final int i(final View view, final int n) {
        // Adds NumberFormatter.toPx(20) to the value computed by super.i.
        return super.i(view, n) + NumberFormatter.toPx(20);
    }
    
    @Override
    public final int m() {
        // Always returns -1.
        return -1;
    }
}
