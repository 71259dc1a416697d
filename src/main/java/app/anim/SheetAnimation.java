package app.anim;

import androidx.dynamicanimation.animation.DynamicAnimation;

/**
 * The listeners of the sheet and playlist slide animations: the animation's update and end
 * listeners under the names the listeners in app.sheet implement.
 */
public final class SheetAnimation {
    private SheetAnimation() {
    }

    public interface UpdateListener extends DynamicAnimation.OnAnimationUpdateListener {
        void onUpdate(float value);

        @Override
        default void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
            onUpdate(value);
        }
    }

    public interface EndListener extends DynamicAnimation.OnAnimationEndListener {
        void onEnd(boolean cancelled);

        @Override
        default void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
            onEnd(canceled);
        }
    }
}
