package app.view;

import app.model.list.FuzzyPagedList;
import app.model.list.LoadMoreInfo;
import app.model2.UserProfile2;
import com.garrato.karaoke.presenter.impl.IgnoreThrowable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface InviteView extends BaseView {
    /**
     * The types, not the parameter names, fix which listener each argument must be.
     */
    void sendInvite(String userId, String name, GroupCallback errorCallback, ActionCallback successCallback);

    void loadInviteList(LoadMoreInfo loadMoreInfo, ResultCallback errorCallback, IgnoreThrowable successCallback);

    /**
     * Results arrive as a FuzzyPagedList of UserProfile2.
     */
    void loadInviteFriends(String query, String filter, LoadMoreInfo loadMoreInfo, Function1<? super FuzzyPagedList<UserProfile2>, Unit> successCallback, Function1<? super Throwable, Unit> errorCallback);

    void acceptInviteAction(String userId, RequestCallback errorCallback, ConfirmCallback successCallback);

    /**
     * onSuccess comes before onError here.
     */
    void declineInviteAction(String userId, String name, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);
}
