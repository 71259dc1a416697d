package app.view;

import app.model.list.LoadMoreInfo;

/**
 * Extends AuthenticatedView, so implementers also supply login state, user data and onViewReady.
 */
public interface SongDetailView extends AuthenticatedView {
    void loadMore(LoadMoreInfo loadMoreInfo, ListCallback onList, ErrorCallback onError);

    void fetchDetail(ResultCallback onResult, SuccessCallback onSuccess);

    void runAction(String id, qi.a_2 onSuccess, qi.l_2 onError);

    void runTask(String id, qi.a_2 onSuccess, qi.l_2 onError);
}
