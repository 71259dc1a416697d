/*
 * Handles a page of suggested users. It appends the page to the presenter's suggestionPage when
 * one exists. It then passes the page's items and its canLoadMore flag to the two-argument
 * callback.
 */
package app.social;

import kotlin.jvm.functions.Function2;
import app.model.list.PagedList;
import app.model.list.SuggestedRecordList;
import app.model2.UserProfile2;
import java.util.ArrayList;

public final class SearchResultConsumer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<SuggestedRecordList, kotlin.Unit> {

    public final FriendSuggestionPresenter history;
    public final Function2<ArrayList<UserProfile2>, Boolean, kotlin.Unit> itemsCallback;

    public SearchResultConsumer(FriendSuggestionPresenter presenter, Function2 itemsCallback) {
        super(1);
        history = presenter;
        this.itemsCallback = itemsCallback;
    }

    @Override
    public final kotlin.Unit invoke(SuggestedRecordList result) {
        // A null result throws NullPointerException before the stored page or the callback is
        // touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        // Read at call time; when it is null the append is skipped, but the callback below still
        // receives the items.
        PagedList<UserProfile2> page = history.suggestionPage;
        if (page != null) {
            page.append(result);
        }

        itemsCallback.invoke(result.getItems(), result.canLoadMore());
        return kotlin.Unit.INSTANCE;
    }

}
