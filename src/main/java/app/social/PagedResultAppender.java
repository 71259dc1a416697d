/*
 * Builds up friend suggestions one page at a time. Each new page is appended to the presenter's
 * suggestionPage, and onLoaded then receives only that page's items plus canLoadMore, not the
 * accumulated list.
 */
package app.social;

import kotlin.jvm.functions.Function2;
import app.model.list.PagedList;
import app.model2.UserProfile2;
import java.util.ArrayList;

public final class PagedResultAppender extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FriendSuggestionPresenter owner;
    public final kotlin.jvm.functions.Function2<ArrayList<UserProfile2>, Boolean, kotlin.Unit> onLoaded;

    @Override
    public final Object invoke(Object result) {
        PagedList result2 = (PagedList) result;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result2, "result");
        PagedList<UserProfile2> pagedList = this.owner.suggestionPage;
        // When suggestionPage is null the page is not kept, but onLoaded below is still called
        // with it.
        if (pagedList != null) {
            pagedList.append(result2);
        }
        this.onLoaded.invoke(result2.getItems(), Boolean.valueOf(result2.canLoadMore()));
        return kotlin.Unit.INSTANCE;
    }

    public PagedResultAppender(FriendSuggestionPresenter owner, Function2 onLoaded) {
        super(1);
        this.owner = owner;
        this.onLoaded = (kotlin.jvm.functions.Function2<ArrayList<UserProfile2>, Boolean, kotlin.Unit>) onLoaded;
    }
}
