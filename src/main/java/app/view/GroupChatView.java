package app.view;

import android.os.Parcelable;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.ChatMessage;
import com.garrato.karaoke.presenter.impl.GroupChatPresenterImpl.ChatToMessageMapper2;

/**
 * In loadPaged, the mapper turns each ChatMessage into a Parcelable T, and those are delivered as
 * a PagedList of T.
 */
public interface GroupChatView extends AuthenticatedView {
    /**
     * Page size is a plain int with no range stated here.
     */
    void setPageSize(int pageSize);

    int getPageSize();

    <T extends Parcelable> void loadPaged(String roomId, String type, String name, kotlin.jvm.functions.Function1<? super ChatMessage, ? extends T> mapper, LoadMoreInfo loadMoreInfo, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onError, kotlin.jvm.functions.Function1<? super PagedList<T>, kotlin.Unit> onSuccess);

    void loadBefore(String id, CountCallback onCount, ThrowableCallback throwableCallback);

    void loadUnread(String id, CountCallback onCount, ThrowableCallback throwableCallback);

    void loadMessages(String id, PageListCallback onPage, PageErrorCallback onError);

    void sendMessage(String id, ErrorCallback onError, FailureCallback onFailure);

    void sendChat(String id, String participantId, LoadMoreInfo loadMoreInfo, ChatToMessageMapper2 chatToMessageMapper2, ItemCallback onItem, GroupCallback onGroup);

    /**
     * id, name, senderId and receiverId are all Strings, so keep this order.
     */
    void sendMedia(String id, String name, String senderId, String receiverId, DataCallback onData, ValueCallback onValue);

    /**
     * setLastRead takes a primitive long timestamp.
     */
    void setLastRead(long timestamp);
}
