/*
 * Given a Group3, asks GroupPresenterImpl2 to load the detail of the group named at construction,
 * passing it two handlers built from the same callback and group. The name captured here, not one
 * read from the incoming group, selects what is loaded.
 */
package app.social;

import app.model2.Group3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupJoinAction extends Lambda implements Function1 {
    public final Function1<Group3, Unit> $callback;
    public final String $groupName;
    public final GroupPresenterImpl2 this$0;

    public GroupJoinAction(GroupPresenterImpl2 groupPresenterImpl2, String str, Function1 function1) {
        super(1);
        this.this$0 = groupPresenterImpl2;
        this.$groupName = str;
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object o) {
        Group3 group = (Group3) o;
        Intrinsics.checkNotNullParameter(group, "group");
        // Both handlers capture the same callback and the same group instance that arrived in this
        // call.
        GroupUpdateDispatcher groupUpdateDispatcher = new GroupUpdateDispatcher(this.$callback, group);
        Function1<Group3, Unit> function1 = this.$callback;
        this.this$0.loadGroupDetail(this.$groupName, groupUpdateDispatcher, new RetryAction(function1, group));
        return Unit.INSTANCE;
    }
}
