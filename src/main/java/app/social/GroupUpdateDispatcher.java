/*
 * Finishes a group load: the Group3 captured at construction is updated with the loaded GroupInfo,
 * then that same instance goes to the callback.
 */
package app.social;

import app.model2.Group3;
import app.model2.GroupInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the loaded personalized info on the group, then hands the group on.
 */
public final class GroupUpdateDispatcher extends Lambda implements Function1 {
    public final Function1<Group3, Unit> $callback;
    public final Group3 $group;

    public GroupUpdateDispatcher(Function1<Group3, Unit> callback, Group3 group) {
        super(1);
        this.$callback = callback;
        this.$group = group;
    }

    @Override
    public final Object invoke(Object o) {
        GroupInfo info = (GroupInfo) o;
        Intrinsics.checkNotNullParameter(info, "it");
        // This runs before the callback, so the receiver already sees the personalized info; a
        // null result fails the check above instead.
        this.$group.setPersonalize(info);
        this.$callback.invoke(this.$group);
        return Unit.INSTANCE;
    }
}
