/*
 * Adapts Animator.AnimatorListener to four Kotlin function values, so a caller supplies one
 * function per animator event instead of subclassing the listener. Each override passes the
 * animator, unchanged, to the matching function and does nothing else. The NoOpAnimatorAction
 * singletons fit any event a caller ignores.
 */
package app.ui.view;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatorCallbacks implements Animator.AnimatorListener {
    public final Function1<Animator, Unit> onCancel;
    public final Function1<Animator, Unit> onEnd;
    public final Function1<Animator, Unit> onRepeat;
    public final Function1<Animator, Unit> onStart;

    /**
     * Parameters come in the order repeat, cancel, start, end, which is not the order the listener
     * methods are declared in. No argument may be null, because each event invokes its function
     * with no check.
     */
    public AnimatorCallbacks(Function1<? super Animator, Unit> onRepeat2, Function1<? super Animator, Unit> onCancel2, Function1<? super Animator, Unit> onStart2, Function1<? super Animator, Unit> onEnd2) {
        this.onRepeat = (Function1<Animator, Unit>) onRepeat2;
        this.onCancel = (Function1<Animator, Unit>) onCancel2;
        this.onStart = (Function1<Animator, Unit>) onStart2;
        this.onEnd = (Function1<Animator, Unit>) onEnd2;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        this.onRepeat.invoke(animator);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.onCancel.invoke(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.onStart.invoke(animator);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.onEnd.invoke(animator);
    }
}
