package app.ui.callbacks;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import presenter.callbacks.MultiActionTask;

public final class AnimationEndCallback extends Animatable2.AnimationCallback {
    public static final int DEFAULT_VALUE = 0;
    public final AnimatedVectorDrawable drawable;
    public final TextView textView;

    public AnimationEndCallback(TextView view, AnimatedVectorDrawable drawable) {
        this.textView = view;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        View view = this.textView;
        AnimatedVectorDrawable animatedVectorDrawable = this.drawable;
        // Posted to the text view, not run inline, so the task runs on a later main-loop turn
        // after this end callback returns. A box that no longer shows this drawable (the next
        // digit came) stops its pulse.
        if (view.getBackground() == animatedVectorDrawable) view.post(new MultiActionTask(2, animatedVectorDrawable));
    }
}
