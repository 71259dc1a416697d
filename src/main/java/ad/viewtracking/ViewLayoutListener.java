/*
 * Starts and stops layout-change listening on views for a v_2 owner. ｋ adds the listener returned
 * by v_2.j to the view and records the view in the owner's WeakHashMap k, and ﾒ undoes both. Each
 * call also steps v_2's static counters p and o modulo 128.
 */
package ad.viewtracking;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.bridge.je_2;
import com.ironsource.adqualitysdk.sdk.bridge.v_2;

import java.util.WeakHashMap;

public final class ViewLayoutListener implements je_2 {
    public v_2 tracker;

    public ViewLayoutListener(v_2 viewTracker) {
        tracker = viewTracker;
    }

    @Override
    public final void ﾒ(View view) {
        view.removeOnLayoutChangeListener(v_2.j(this.tracker));
        v_2 owner = this.tracker;
        int next = v_2.p + 29;
        int state = v_2.o = next % 128;
        int parity = next % 2;
        WeakHashMap views = owner.k;
        int after = state + 85;
        v_2.p = after % 128;
        int afterParity = after % 2;
        // Removing a view that was never added leaves the map unchanged.
        views.remove(view);
    }

    @Override
    public final void ｋ(View view) {
        view.addOnLayoutChangeListener(v_2.j(this.tracker));
        v_2 owner = this.tracker;
        int next = v_2.p + 29;
        int state = v_2.o = next % 128;
        int parity = next % 2;
        WeakHashMap views = owner.k;
        int after = state + 85;
        v_2.p = after % 128;
        int afterParity = after % 2;
        // Keys are held weakly, so this entry alone does not keep the view reachable.
        views.put(view, v_2.j(owner));
    }
}
