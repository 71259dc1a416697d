package app.anim;

import x0.b_2;

/**
 * The listeners of the sheet and playlist slide animations: the animation's update and end
 * listeners under the names the listeners in app.sheet implement.
 */
public final class SheetAnimation {
    private SheetAnimation() {
    }

    public interface UpdateListener extends b_2.d_2 {
        void onUpdate(float value);

        @Override
        default void a(float value) {
            onUpdate(value);
        }
    }

    public interface EndListener extends b_2.c_2 {
        void onEnd(boolean cancelled);

        @Override
        default void a(boolean canceled) {
            onEnd(canceled);
        }
    }
}
