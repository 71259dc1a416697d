/*
 * Handles a loaded page of blocked users by merging it into the presenter's blockedUsers list with
 * UserIdEqualityComparator, then reports the page's items and hasMore flag to an optional
 * listener.
 */
package app.social;

import app.model.list.BreakSlotList;
import app.model.list.PagedList;
import app.model2.UserProfile2;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlockedUsersUpdater extends Lambda implements Function1 {
    public final Function2<List<? extends UserProfile2>, Boolean, Unit> $onPage;
    public final BlockedUsersPresenter this$0;

    public BlockedUsersUpdater(BlockedUsersPresenter blockedUsersPresenter, Function2 onPage) {
        super(1);
        this.this$0 = blockedUsersPresenter;
        this.$onPage = onPage;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList<? extends UserProfile2> pagedList = (PagedList) obj;
        Intrinsics.checkNotNullParameter(pagedList, "result");
        // The list is read from the presenter at invoke time; if it was never assigned, the call
        // throws UninitializedPropertyAccessException instead of merging.
        BreakSlotList blockedUsers = this.this$0.blockedUsers;
        if (blockedUsers != null) {
            blockedUsers.update(pagedList, UserIdEqualityComparator.INSTANCE);
            // The listener runs after update, so it sees the merged list; a null listener only
            // skips the report.
            Function2<List<? extends UserProfile2>, Boolean, Unit> onPage = this.$onPage;
            if (onPage != null) {
                onPage.invoke(pagedList.getItems(), pagedList.getHasMore());
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("blockedUsers");
        throw null;
    }
}
