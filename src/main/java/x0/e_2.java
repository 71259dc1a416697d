package x0;

import androidx.dynamicanimation.animation.FloatValueHolder;

/** androidx.dynamicanimation's FloatValueHolder under its shortened name. */
public final class e_2 {
    public final FloatValueHolder holder;

    public e_2() {
        this.holder = new FloatValueHolder();
    }

    public e_2(float value) {
        this.holder = new FloatValueHolder(value);
    }
}
