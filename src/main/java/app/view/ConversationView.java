/*
 * Declares paged loading of messages and unread messages, plus loading and marking a conversation,
 * all with raw callbacks.
 */
package app.view;

import kotlin.jvm.functions.Function1;
import app.model.list.LoadMoreInfo;

public interface ConversationView extends AuthenticatedView {
    void loadUnreadMessages(LoadMoreInfo loadMoreInfo, Function1 valueCallback, Function1 errorHandler);

    void loadMessages(LoadMoreInfo loadMoreInfo, Function1 valueCallback, Function1 errorHandler);

    /**
     * The error callback comes first here and in markRead, unlike the two loaders above.
     */
    void loadConversation(Function1 errorCallback, Function1 successCallback);

    void markRead(Function1 errorCallback, Function1 successCallback);
}
