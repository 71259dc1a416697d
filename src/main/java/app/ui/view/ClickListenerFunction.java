/*
 * Wraps a View.OnClickListener as a one-argument Kotlin function. Invoke casts its argument to
 * View, calls the listener's onClick and returns Unit, so code that expects a Function1 can drive
 * a plain listener.
 */
package app.ui.view;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickListenerFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public ClickListenerFunction(Object obj) {
        super(1, obj, View.OnClickListener.class, "onClick", "onClick(Landroid/view/View;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        ((View.OnClickListener) this.receiver).onClick(view);
        return Unit.INSTANCE;
    }
}
