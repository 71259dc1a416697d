/*
 * Runs one of two UI tasks, chosen by kind, on a target cast to the type that task needs. Kind 0
 * shows a loading dialog on a BillingActivity, and any other kind reveals and plays the like
 * animation of a KaraokePlayerBinding. If kind and target do not match, run() throws
 * ClassCastException.
 */
package app.ui.callbacks;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.KaraokePlayerBinding;
import app.debug.LoadingDialog;
import app.ui.binding.RecordItemView;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.BillingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredRunnable2 implements Runnable {
    /**
     * 0 selects the billing dialog branch; every other value selects the like-animation branch.
     */
    public final int kind;
    public final Object target;

    public DeferredRunnable2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BillingActivity this$0 = (BillingActivity) target;
                int i = BillingActivity.PRESENTER_SECTION_NONE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // While not resumed, showing the dialog is postponed
                boolean defer = !this$0.isResumed;
                if (!defer) {
                    new LoadingDialog().show(this$0.getSupportFragmentManager(), "tagProgressDialog");
                }
                // The flag records whether the dialog was skipped. It ends up true only for a run
                // while not resumed, and a resumed run clears it.
                this$0.pendingPackRefresh = defer;
                return;
            }
            default: {
                KaraokePlayerBinding this_with = (KaraokePlayerBinding) target;
                int i = RecordItemView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_with, "$this_with");
                LottieAnimationView lavLike = this_with.lavLike;
                Intrinsics.checkNotNullExpressionValue(lavLike, "lavLike");
                // The view is made visible before playAnimation so the animation is seen from its
                // first frame.
                ViewUtils.show(lavLike);
                this_with.lavLike.playAnimation();
                return;
            }
        }
    }
}
