package com.garrato.karaoke.ui.dialog.bottom.duet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Root of bottom_sheet_duet_half: the title, then the list of half duets, one under the other. */
public final class HalfDuetLayout extends LinearLayout {
    public HalfDuetLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
    }
}
