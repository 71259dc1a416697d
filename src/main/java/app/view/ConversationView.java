package app.view;

import app.model.list.LoadMoreInfo;

public interface ConversationView extends AuthenticatedView {
    /**
     * Shares its exact signature with loadMessages, so only the method name tells the two apart.
     */
    void loadUnreadMessages(LoadMoreInfo loadMoreInfo, ListCallback callback, ErrorCallback errorCallback);

    void loadMessages(LoadMoreInfo loadMoreInfo, ListCallback callback, ErrorCallback errorCallback);

    void loadConversation(ResultCallback callback, SuccessCallback successCallback);

    void markRead(ResultCallback resultCallback, SuccessCallback successCallback);
}
