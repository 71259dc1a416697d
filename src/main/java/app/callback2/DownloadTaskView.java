/*
 * Receives ChatUser pages for messages and for search results, a Group3, and the outcomes of send,
 * like and delete operations. onLikeChanged carries the item id, a Throwable and a boolean
 * together. onMessageDeleted pairs the affected ChatUser with a Throwable, so each outcome arrives
 * in a single call.
 */
package app.callback2;

import app.model.ChatUser;
import app.model.list.PagedList;
import app.model2.Group3;

public interface DownloadTaskView extends ContextHolder {
    void setLoading(boolean isVisible);

    void showError(Throwable thr);

    void onGenericError();

    void onMessageSent(ChatUser chatUser, ChatUser chatUser2);

    void showGroup(Group3 group3);

    void showMessages(PagedList<ChatUser> pagedList);

    void onLikeChanged(String id, Throwable error, boolean flag);

    void showSearchResults(PagedList<ChatUser> pagedList);

    void onMessageDeleted(ChatUser chatUser, Throwable error);
}
