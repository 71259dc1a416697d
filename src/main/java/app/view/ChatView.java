package app.view;

import app.model.list.PageCursor;
import java.util.HashMap;

public interface ChatView extends AuthenticatedView {
    /**
     * Raw HashMap, so message fields are untyped. Paging uses a PageCursor.
     */
    void sendChatMessage(HashMap map, PageCursor pageCursor, ResultCallback resultCallback, SuccessCallback successCallback);

    void loadChatHistory(String chatId, ResponseCallback responseCallback, FailureCallback failureCallback);

    void markChatRead(String chatId, ErrorCallback errorCallback, ListCallback listCallback);
}
