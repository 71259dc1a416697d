/*
 * Stores a loaded page of blocked users on BlockedUsersPresenter and passes the page's items and
 * hasMore flag to the optional callback. The page replaces the presenter's list instead of being
 * appended, so each call resets what the presenter holds.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.UserProfile2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class HistoryPageHandler extends Lambda<Unit> implements Function1<PagedList<UserProfile2>, Unit> {
    public final BlockedUsersPresenter owner;
    public final Function2<List<? extends UserProfile2>, Boolean, Unit> onLoaded;

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(PagedList<UserProfile2> pagedList) {
        PagedList<UserProfile2> result = pagedList;
        Intrinsics.checkNotNullParameter(result, "result");
        this.owner.blockedUsers = result;
        Function2<List<? extends UserProfile2>, Boolean, Unit> callback = this.onLoaded;
        // With a null callback the page is still stored; only the notification is skipped.
        if (callback != null) {
            callback.invoke(result.getItems(), Boolean.valueOf(result.getHasMore()));
        }
        return Unit.INSTANCE;
    }

    public HistoryPageHandler(BlockedUsersPresenter blockedUsersPresenter, Function2 successCallback) {
        super(1);
        this.owner = blockedUsersPresenter;
        this.onLoaded = successCallback;
    }
}
