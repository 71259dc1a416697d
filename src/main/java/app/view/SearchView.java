/*
 * Authenticated view for running a search, loading result pages, and a boolean isSearching query.
 */
package app.view;

import kotlin.jvm.functions.Function1;
import app.model.list.LoadMoreInfo;

public interface SearchView extends AuthenticatedView {
    /**
     * Both callbacks are raw Function1s, named onSuccess then onResult.
     */
    void search(String query, Function1 onSuccess, Function1 onResult);

    void loadResults(LoadMoreInfo loadMoreInfo, Function1 onList, Function1 onError);

    boolean isSearching();
}
