/*
 * Declares sending, accepting and declining invites and loading invite lists of UserProfile2
 * entries. Lists arrive as FuzzyPagedList and accepted results as an ItemSection.
 */
package app.view;

import app.model.list.ItemSection;
import app.model.list.FuzzyPagedList;
import app.model.list.LoadMoreInfo;
import app.model2.UserProfile2;
import com.garrato.karaoke.presenter.impl.IgnoreThrowable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface InviteView extends BaseView {
    void sendInvite(String key, String ignoredId, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    /**
     * The success type has no wildcard, so the callback must accept exactly FuzzyPagedList of
     * UserProfile2; failures go to an IgnoreThrowable.
     */
    void loadInviteList(LoadMoreInfo loadMoreInfo, Function1<FuzzyPagedList<UserProfile2>, Unit> onLoaded, IgnoreThrowable doOnError);

    /**
     * Takes a query, a filter and paging info; the wildcard success type lets a callback accepting
     * any supertype of the list be passed.
     */
    void loadInviteFriends(String query, String filter, LoadMoreInfo loadMoreInfo, Function1<? super FuzzyPagedList<UserProfile2>, Unit> successCallback, Function1<? super Throwable, Unit> errorCallback);

    /**
     * On success the callback receives an ItemSection of UserProfile2.
     */
    void acceptInviteAction(String keyword, Function1<? super ItemSection<UserProfile2>, Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    void declineInviteAction(String userId, String name, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);
}
