package app.view;

import app.model.list.LoadMoreInfo;

/**
 * search takes SuccessCallback before ResultCallback, the reverse of most other views.
 */
public interface SearchView extends AuthenticatedView {
    void search(String query, SuccessCallback onSuccess, ResultCallback onResult);

    void loadResults(LoadMoreInfo loadMoreInfo, ListCallback onList, ErrorCallback onError);

    /**
     * isSearching is a plain boolean query.
     */
    boolean isSearching();
}
