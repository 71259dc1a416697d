/*
 * Hides the player's sticker image when its animation ends; start, repeat and cancel are ignored.
 */
package app.ui.callbacks;

import android.animation.Animator;
import android.widget.ImageView;

import app.binding.PlayerBinding;
import com.garrato.karaoke.ui.activity.PlayerActivity;
import app.ui.view.ViewUtils;

public final class PlayerStickerAnimatorListener implements Animator.AnimatorListener {
    public final PlayerActivity activity;

    public PlayerStickerAnimatorListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        ImageView imageView = this.activity.getBinding().sticker;
        ViewUtils.hide(imageView);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
