package app.view;

import app.model.list.LoadMoreInfo;

/**
 * Every room method takes roomId first, and the callback pair follows last.
 */
public interface ChatRoomView extends AuthenticatedView {
    void loadMessages(String roomId, LoadMoreInfo loadMoreInfo, ListCallback onList, ErrorCallback onError);

    void loadRoomPage(String roomId, LoadMoreInfo loadMoreInfo, ResultCallback onResult, SuccessCallback onSuccess);

    void openRoom(String roomId, ResultCallback onResult, SuccessCallback onSuccess);
}
