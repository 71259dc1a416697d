/*
 * Answers a boolean query for one view by calling the stored dj's ﻐ with cg_2.h(tracker), the
 * tracker, and a one-element list holding the view. It then returns ﾇ() of the result.
 */
package ad.viewtracking;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.bridge.cg_2;
import com.ironsource.adqualitysdk.sdk.bridge.dj;
import com.ironsource.adqualitysdk.sdk.bridge.ij_2;

import java.util.Collections;

public final class VisibilityChecker implements ij_2 {
    public cg_2 tracker;
    public dj checker;

    @Override
    public final boolean ﾇ(View view) {
        // Collections.singletonList gives an immutable one-item list, so the callee cannot add
        // views to it.
        return this.checker.ﻐ(cg_2.h(this.tracker), this.tracker, Collections.singletonList(view)).ﾇ();
    }

    public VisibilityChecker(cg_2 scope, dj cachedValue) {
        this.tracker = scope;
        this.checker = cachedValue;
    }
}
