/*
 * When run, puts a new pack adapter on the billing screen's recycler view. The adapter is built
 * from the active-pack list captured at construction and a click handler tied to the same
 * activity. Each run replaces whatever adapter was set before.
 */
package app.ui.callbacks;

import java.util.ArrayList;

import app.binding.BillingBinding;

import com.garrato.karaoke.ui.activity.BaseActivity;
import com.garrato.karaoke.ui.activity.BillingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BillingPacksRunnable implements Runnable {

    public final BillingActivity activity;
    public final ArrayList activePacks;

    public BillingPacksRunnable(BillingActivity activity, ArrayList activePacks) {
        this.activity = activity;
        this.activePacks = activePacks;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        ArrayList activePacks = this.activePacks;
        int presenterSectionNone = BillingActivity.PRESENTER_SECTION_NONE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Both captured values are checked here, so a null list fails before any adapter is built.
        Intrinsics.checkNotNullParameter(activePacks, "$activePacks");
        ((BillingBinding)activity.getBinding()).recyclerView.setAdapter(new BillingActivity.PackAdapter(activePacks, new ClickHandler(0, activity)));
    }
}
