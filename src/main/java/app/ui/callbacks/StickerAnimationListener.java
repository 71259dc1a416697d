/*
 * Animator listener that makes the player's sticker visible when its animation starts. The end,
 * cancel and repeat callbacks only null-check their argument, so nothing in this listener hides
 * the sticker again.
 */
package app.ui.callbacks;

import android.animation.Animator;
import android.widget.ImageView;

import app.binding.PlayerBinding;
import app.ui.view.ViewUtils;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StickerAnimationListener implements Animator.AnimatorListener {
    public final PlayerActivity activity;

    public StickerAnimationListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        // Cancelling leaves the sticker visible if it was shown at start.
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Shown at start so the sticker can be seen from the animation's first frame.
        ImageView imageView = this.activity.getBinding().sticker;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.vieSticker");
        ViewUtils.show(imageView);
    }
}
