/*
 * Authenticated view for a group chat: it pages and searches messages, sends, deletes, likes and
 * unlikes chats, loads group detail, and holds an int count and a refresh delay. loadChats takes a
 * ChatToMessageMapper2 where searchChats takes a generic mapper Function1. Methods with callbacks
 * put the error callback before the result, except likeChat and unlikeChat, which take a done
 * Function0 first.
 */
package app.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.os.Parcelable;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.ChatMessage;
import com.garrato.karaoke.presenter.impl.ChatToMessageMapper2;

/**
 * In searchChats, the mapper turns each ChatMessage into a Parcelable T, and those are delivered as
 * a PagedList of T.
 */
public interface GroupChatView extends AuthenticatedView {
    void setCount(int count);

    int getCount();

    /**
     * Only a setter is declared for the delay, while count also has getCount.
     */
    void setRefreshDelay(long refreshDelay);

    <T extends Parcelable> void searchChats(String groupId, String chatId, String cursor, Function1<? super ChatMessage, ? extends T> mapper, LoadMoreInfo loadMoreInfo, Function1 onError, Function1 onPage);

    void deleteChat(String chatId, Function1 onError, Function1 onDeleted);

    void loadGroupDetail(String groupId, Function1 onError, Function1 onGroup);

    void unlikeChat(String chatId, Function0 onDone, Function1 onError);

    void likeChat(String chatId, Function0 onDone, Function1 onError);

    void sendChat(String groupId, String chatId, String content, String tags, Function1 onError, Function1 onSent);

    void loadChats(String groupId, String chatId, LoadMoreInfo loadMoreInfo, ChatToMessageMapper2 mapper, Function1 onError, Function1 onPage);

    void clearCachedData();
}
