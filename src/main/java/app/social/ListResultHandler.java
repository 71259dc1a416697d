/*
 * Handles a loaded page of friend suggestions. It stores the page on the presenter, then reports
 * the page's items and whether more can be loaded to a two-argument callback.
 */
package app.social;

import app.model.list.PagedList;
import app.model2.UserProfile2;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ListResultHandler extends Lambda implements Function1 {
    public final FriendSuggestionPresenter state;
    public final Function2<ArrayList<UserProfile2>, Boolean, Unit> onLoaded;

    public ListResultHandler(FriendSuggestionPresenter state, Function2<ArrayList<UserProfile2>, Boolean, Unit> function2) {
        super(1);
        this.state = state;
        this.onLoaded = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        PagedList<UserProfile2> pagedList = (PagedList) obj;
        Intrinsics.checkNotNullParameter(pagedList, "result");
        // The page is stored before the callback runs, so anything the callback triggers already
        // sees the new page on the presenter.
        this.state.suggestionPage = pagedList;
        // canLoadMore is boxed into a Boolean to fit the generic Function2 signature.
        this.onLoaded.invoke(pagedList.getItems(), Boolean.valueOf(pagedList.canLoadMore()));
        return Unit.INSTANCE;
    }
}
