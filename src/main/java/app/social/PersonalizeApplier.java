/*
 * Success handler that attaches a GroupInfo result to a captured Group3 through setPersonalize and
 * then passes that same Group3 to the callback. The model is changed in place, not copied, so
 * anything else holding it sees the new value.
 */
package app.social;

import app.model2.GroupInfo;
import app.model2.Group3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PersonalizeApplier extends Lambda implements Function1 {
    public final Function1 callback;
    public final Group3 model;

    public PersonalizeApplier(Function1<? super Group3, Unit> onApplied, Group3 model) {
        super(1);
        callback = (Function1)onApplied;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o) {
        GroupInfo result = (GroupInfo)o;
        Intrinsics.checkNotNullParameter(result, "result");
        Function1 listener = callback;
        Group3 group = model;
        group.setPersonalize(result);
        listener.invoke(group);
        return Unit.INSTANCE;
    }
}
