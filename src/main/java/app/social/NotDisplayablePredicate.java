/*
 * Singleton predicate that returns true for an ActivityNotice that is not displayable. A null
 * argument throws NullPointerException when isDisplayable is called.
 */
package app.social;

import app.model2.ActivityNotice;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotDisplayablePredicate extends Lambda implements Function1 {
    public static final NotDisplayablePredicate INSTANCE = new NotDisplayablePredicate();

    public NotDisplayablePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!((ActivityNotice) obj).isDisplayable());
    }
}
