/*
 * Declares chat operations keyed by a record id, plus a send call whose filter map and callbacks
 * are raw types, so their contents go unchecked at compile time.
 */
package app.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.model.list.PageCursor;
import java.util.HashMap;

public interface ChatView extends AuthenticatedView {
    void sendChatMessage(HashMap filter, PageCursor pageCursor, Function1 rc, Function1 sc);

    void loadChatHistory(String recordId, Function0 onSuccess, Function1 onError);

    void markChatRead(String recordId, Function0 onSuccess, Function1 onError);
}
