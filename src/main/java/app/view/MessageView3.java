/*
 * Authenticated view contract for messages. It covers loading conversations, unread state and
 * paged messages, and each mute, block, report, unmute and dismiss action takes a success callback
 * and an error callback.
 */
package app.view;

import kotlin.Unit;
import app.model.list.LoadMoreInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface MessageView3 extends AuthenticatedView {

    void showConversation(String screenName, Function1 store, Function1 action);
    void showUnread(Function1 listener);
    /**
     * The success callback is a two-argument Function2, unlike the one-argument callbacks
     * elsewhere in this contract.
     */
    void showMessages(LoadMoreInfo loadMoreInfo, Function1 doOnError, kotlin.jvm.functions.Function2 doOnSuccess);

    /**
     * The success callback takes no arguments, and the error callback receives the Throwable.
     */
    void onMuteConfirmed(String id, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> doOnError);
    void onBlockConfirmed(String userId, Function0 onConfirm, Function1 onError);
    void onReportConfirmed(String userId, Function0<Unit> onConfirm, Function1<? super Throwable, Unit> onError);

    void onUnmuteConfirmed(String userId, Function0 onConfirm, Function1 onError);
    void onDismissConfirmed(String commentId, Function0 onSuccess, Function1 doOnError);

}
