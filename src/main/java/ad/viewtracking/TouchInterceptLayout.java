/*
 * Wraps ad content in a RelativeLayout that reports every touch event it could intercept to its ix
 * session.
 */
package ad.viewtracking;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.ironsource.adqualitysdk.sdk.bridge.ix;

public final class TouchInterceptLayout extends RelativeLayout {

    public ix session;

    public TouchInterceptLayout(ix session, Context context) {
        super(context);
        this.session = session;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        ix.g(session, ev);
        // The superclass's answer is returned unchanged, so reporting the event does not change
        // which view receives it.
        return super.onInterceptTouchEvent(ev);
    }
}
