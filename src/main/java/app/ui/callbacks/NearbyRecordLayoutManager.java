package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.p_2;

import format.NumberFormatter;
import com.garrato.karaoke.ui.activity.NearbyRecordActivity;

/**
 * i() adds dp(20) to the base result, and m() always returns -1.
 */
public final class NearbyRecordLayoutManager extends p_2 {
    public NearbyRecordLayoutManager(NearbyRecordActivity context) {
        super(context);
    }

    @Override
    public final int i(View targetView, int viewStart) {
        int i2 = super.i(targetView, viewStart);
        return NumberFormatter.dp(20) + i2;
    }

    @Override
    public final int m() {
        return -1;
    }
}
