/*
 * Shared do-nothing Animator handler. A non-Animator argument fails the cast, while null passes
 * through; in both other respects it only returns Unit, which fits an AnimatorCallbacks slot
 * needing no action.
 */
package app.ui.view;

import android.animation.Animator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpAnimatorActionB extends Lambda implements Function1 {
    public static final NoOpAnimatorActionB INSTANCE = new NoOpAnimatorActionB();

    public NoOpAnimatorActionB() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Animator animator = (Animator) obj;
        return Unit.INSTANCE;
    }
}
