package com.garrato.karaoke.ui.dialog.bottom.duet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Root of bottom_sheet_duet_full: the title, then the list of full duets, one under the other. */
public final class FullDuetLayout extends LinearLayout {
    public FullDuetLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
    }
}
