/*
 * Stateless predicate, shared through INSTANCE, that returns true for activity notices whose
 * isDisplayable is false and false for displayable ones.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model2.ActivityNotice;

public final class NotDisplayableFilter extends Lambda implements Function1 {
    public static final NotDisplayableFilter INSTANCE = new NotDisplayableFilter();

    public NotDisplayableFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!((ActivityNotice) obj).isDisplayable());
    }
}
