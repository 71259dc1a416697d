/*
 * Singleton text-change handler with the same shape as NoOpTextChangeA. It casts the CharSequence,
 * unboxes the three Number arguments (throwing on null), ignores them all and returns Unit.
 */
package app.ui.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class NoOpTextChangeB extends Lambda implements Function4 {
    public static final NoOpTextChangeB INSTANCE = new NoOpTextChangeB();

    public NoOpTextChangeB() {
        super(4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        CharSequence charSequence = (CharSequence) obj;
        ((Number) obj2).intValue();
        ((Number) obj3).intValue();
        ((Number) obj4).intValue();
        return Unit.INSTANCE;
    }
}
