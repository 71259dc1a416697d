/*
 * Layout listener that scrolls an SMSMenuLayout, the first time the observed view is laid out, to
 * a position derived from a stored index.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.SMSMenuLayout;
import kotlin.jvm.internal.Intrinsics;

public final class SmsMenuLayoutChangeListener implements View.OnLayoutChangeListener {
    public final int position;
    public final SMSMenuLayout layout;

    public SmsMenuLayoutChangeListener(SMSMenuLayout sMSMenuLayout, int i) {
        this.layout = sMSMenuLayout;
        this.position = i;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkNotNullParameter(view, "view");
        // One-shot: scroll once after the first layout pass
        view.removeOnLayoutChangeListener(this);
        // The index is reduced modulo 2000 and shifted back by 6; for example, 4012 gives 12 - 6 =
        // 6.
        this.layout.scrollToPosition((this.position % 2000) - 6);
    }
}
