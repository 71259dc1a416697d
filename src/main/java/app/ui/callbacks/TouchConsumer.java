/*
 * Touch listener that returns true for every event. The view's own onTouchEvent never runs, so its
 * click and long-click callbacks do not fire.
 */
package app.ui.callbacks;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {

    public TouchConsumer() {
    }

    // Consumes every touch event
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
