/*
 * Puts a touch-intercepting layout into a container so it fills the container, then registers a
 * layout-change listener on that container, all during one call to ﻛ.
 */
package ad.viewtracking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ironsource.adqualitysdk.sdk.bridge.ic_2;

public final class AddLayoutTask extends ic_2 {

    public ViewGroup container;
    public RelativeLayout layout;
    public View.OnLayoutChangeListener listener;

    public AddLayoutTask(ViewGroup viewGroup, TouchInterceptLayout relativeLayout, View.OnLayoutChangeListener onLayoutChangeListener) {
        container = viewGroup;
        layout = relativeLayout;
        listener = onLayoutChangeListener;
    }

    @Override
    public final void ﻛ() {
        // The two -1 values are MATCH_PARENT for width and height. addView throws
        // IllegalStateException if the layout already has a parent, and then the listener calls
        // below never run.
        container.addView(layout, new ViewGroup.LayoutParams(-1, -1));
        // Removing before adding means repeated runs leave the listener registered once, not
        // several times.
        container.removeOnLayoutChangeListener(listener);
        container.addOnLayoutChangeListener(listener);
    }
}
