package x0;

import androidx.dynamicanimation.animation.SpringAnimation;

/** androidx.dynamicanimation's SpringAnimation under its shortened name: l is the spring, i(position) animates to it. */
public final class f_2 extends b_2<f_2> {
    public final SpringAnimation spring;
    public g_2 l;

    public f_2(e_2 holder) {
        super(new SpringAnimation(holder.holder));
        this.spring = (SpringAnimation) this.animation;
    }

    /** animateToFinalPosition */
    public void i(float finalPosition) {
        if (this.l != null) {
            this.spring.setSpring(this.l.force);
        }
        applySettings();
        this.e = true;
        this.spring.animateToFinalPosition(finalPosition);
    }

    @Override
    public void g() {
        if (this.l != null) {
            this.spring.setSpring(this.l.force);
        }
        super.g();
    }
}
