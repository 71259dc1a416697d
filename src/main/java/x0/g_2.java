package x0;

import androidx.dynamicanimation.animation.SpringForce;

/** androidx.dynamicanimation's SpringForce under its shortened name: a sets the damping ratio, b the stiffness. */
public final class g_2 {
    public final SpringForce force = new SpringForce();

    public g_2 a(float dampingRatio) {
        this.force.setDampingRatio(dampingRatio);
        return this;
    }

    public g_2 b(float stiffness) {
        this.force.setStiffness(stiffness);
        return this;
    }
}
