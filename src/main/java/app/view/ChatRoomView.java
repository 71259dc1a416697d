/*
 * Authenticated view that pages fans and loadTeldaRex results with a LoadMoreInfo and loads a
 * creator in one call; each method takes its raw error callback before its result callback.
 */
package app.view;

import kotlin.jvm.functions.Function1;
import app.model.list.LoadMoreInfo;

public interface ChatRoomView extends AuthenticatedView {
    void loadFans(String userId, LoadMoreInfo loadMore, Function1 onError, Function1 onResult);

    void loadTeldaRex(String recordId, LoadMoreInfo loadMore, Function1 onError, Function1 onResult);

    void loadCreator(String creatorId, Function1 onError, Function1 onResult);
}
