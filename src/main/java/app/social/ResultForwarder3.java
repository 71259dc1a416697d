/*
 * Stores a received page of room members on the group member presenter, then passes the same page
 * to a result callback.
 */
package app.social;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.list.PagedList;
import app.model2.RoomMember;

public final class ResultForwarder3 extends Lambda implements Function1 {
    public final GroupMemberPresenter this$0;
    public final Function1<PagedList<RoomMember>, Unit> $onResult;

    public ResultForwarder3(GroupMemberPresenter groupMemberPresenter, Function1 pagedListCallback) {
        super(1);
        this.this$0 = groupMemberPresenter;
        this.$onResult = pagedListCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList pagedList = (PagedList) obj;
        Intrinsics.checkNotNullParameter(pagedList, "result");
        // The page is saved before the callback is invoked, so the callback already finds
        // membersPage updated.
        this.this$0.membersPage = pagedList;
        this.$onResult.invoke(pagedList);
        return Unit.INSTANCE;
    }
}
