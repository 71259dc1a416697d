/*
 * Declares account operations a view must offer, each taking a user id and then callbacks for
 * completion and failure; implementers also supply every member of AuthenticatedView.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface AccountView extends AuthenticatedView {
    void changePassword(String newUserId, String newName, Function1 onPost, Function1 doOnError);

    void deleteAccount(String userId, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    void unlinkAccount(String userId, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    void confirmAccount(String userId, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);
}
