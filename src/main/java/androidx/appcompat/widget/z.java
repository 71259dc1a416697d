package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** AppCompatSeekBar under its shortened name. */
public class z extends AppCompatSeekBar {
    public z(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
