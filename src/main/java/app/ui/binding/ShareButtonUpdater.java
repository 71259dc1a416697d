/*
 * Runnable that restarts the bounce animation on the player's share button and then sets the
 * button's alpha. It reads the pending action from the owning RecordItemView, makes it the
 * animator's finish callback, and posts the animator to the Choreographer so it runs on the next
 * frame.
 */
package app.ui.binding;

import android.view.Choreographer;

import app.binding.KaraokePlayerBinding;

import com.garrato.karaoke.ui.widget.imageview.ZoomableImageView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareButtonUpdater implements Runnable {

    public final KaraokePlayerBinding binding;
    public final RecordItemView owner;

    public ShareButtonUpdater(KaraokePlayerBinding binding, RecordItemView owner) {
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final void run() {
        KaraokePlayerBinding _this = this.binding;
        RecordItemView this0 = this.owner;
        Intrinsics.checkNotNullParameter(_this, "$this_with");
        Intrinsics.checkNotNullParameter(this0, "this$0");
        ZoomableImageView btnShare = _this.btnShare;
        Intrinsics.checkNotNullExpressionValue(btnShare, "btnShare");
        kotlin.jvm.functions.Function0<kotlin.Unit> b = this0.getPendingAction();
        Intrinsics.checkNotNullParameter(b, "action");
        btnShare.reset();
        ZoomableImageView.BounceAnimator bounceAnimator = btnShare.bounceAnimator;
        bounceAnimator.getClass();
        // Removing before posting keeps at most one pending frame callback for this animator, so a
        // repeated run restarts the bounce instead of queuing a second copy.
        Choreographer.getInstance().removeFrameCallback(bounceAnimator);
        bounceAnimator.startTime = 0L;
        bounceAnimator.bounceBack = false;
        bounceAnimator.onFinish = b;
        Choreographer.getInstance().postFrameCallback(bounceAnimator);
        // Alpha is the complement of the control alpha, scaled by the master alpha: a control
        // alpha of 0.25 and a master alpha of 0.8 give 0.75 × 0.8 = 0.6.
        _this.btnShare.setAlpha((1f - this0.getControlAlpha()) * this0.getMasterAlpha());
    }
}
