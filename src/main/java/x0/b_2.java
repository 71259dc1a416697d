package x0;

import androidx.dynamicanimation.animation.DynamicAnimation;

/**
 * androidx.dynamicanimation's DynamicAnimation under its shortened name, handing on to the
 * animation it wraps. The fields are the animation's settings as the app writes them: a the start
 * velocity, b the start value (used when c is set), f and g the highest and lowest value; they are
 * applied when the animation starts. e tells whether it is running.
 */
public abstract class b_2<T extends b_2<T>> {
    public final DynamicAnimation<?> animation;
    public float a;
    public float b;
    public boolean c;
    public volatile boolean e;
    public float f = Float.MAX_VALUE;
    public float g = -Float.MAX_VALUE;

    protected b_2(DynamicAnimation<?> animation) {
        this.animation = animation;
        animation.addEndListener((anim, canceled, value, velocity) -> this.e = false);
    }

    /** addUpdateListener */
    @SuppressWarnings("unchecked")
    public final T c(d_2 listener) {
        this.animation.addUpdateListener((anim, value, velocity) -> listener.a(value));
        return (T) this;
    }

    /** addEndListener */
    @SuppressWarnings("unchecked")
    public final T b(c_2 listener) {
        this.animation.addEndListener((anim, canceled, value, velocity) -> listener.a(canceled));
        return (T) this;
    }

    /** cancel */
    public final void d() {
        this.animation.cancel();
    }

    /** start, with the settings of the fields */
    public void g() {
        applySettings();
        this.e = true;
        this.animation.start();
    }

    final void applySettings() {
        this.animation.setStartVelocity(this.a);
        if (this.c) {
            this.animation.setStartValue(this.b);
        }
        this.animation.setMinValue(this.g);
        this.animation.setMaxValue(this.f);
    }

    /** OnAnimationEndListener under its shortened name: a(canceled). */
    public interface c_2 {
        void a(boolean canceled);
    }

    /** OnAnimationUpdateListener under its shortened name: a(value). */
    public interface d_2 {
        void a(float value);
    }
}
