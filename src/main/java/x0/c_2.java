package x0;

import androidx.dynamicanimation.animation.FlingAnimation;

/** androidx.dynamicanimation's FlingAnimation under its shortened name. */
public final class c_2 extends b_2<c_2> {
    public c_2(e_2 holder) {
        super(new FlingAnimation(holder.holder));
    }
}
