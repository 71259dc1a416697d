/*
 * When a GroupInfo result arrives, stores it as the personalization of the Group3 captured at
 * construction and then hands that same group to the callback.
 */
package app.social;

import app.model2.Group3;
import app.model2.GroupInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PersonalizeThenForward extends Lambda implements Function1 {
    public final Function1<Group3, Unit> $callback;
    public final Group3 $group;

    public PersonalizeThenForward(Function1<? super Group3, Unit> function1, Group3 group) {
        super(1);
        this.$callback = (Function1) function1;
        this.$group = group;
    }

    @Override
    public final Object invoke(Object o) {
        GroupInfo groupInfo = (GroupInfo) o;
        Intrinsics.checkNotNullParameter(groupInfo, "result");
        Group3 group = this.$group;
        // The captured group is changed in place before the callback runs, so the callback sees
        // the new value. A second invoke overwrites the first result on the same object.
        group.setPersonalize(groupInfo);
        this.$callback.invoke(group);
        return Unit.INSTANCE;
    }
}
