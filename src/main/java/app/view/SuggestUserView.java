package app.view;

import app.model2.UserProfile2;
import com.garrato.karaoke.presenter.impl.UserSuggestionErrorHandler;
import com.garrato.karaoke.presenter.impl.ZaloSuggestionErrorHandler;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import presenter.callbacks.FriendSuggestionErrorAction;
import presenter.callbacks.FriendSuggestionRefreshAction;

public interface SuggestUserView extends AuthenticatedView {
    void refreshSuggestions(ActionCallback errorCallback, GroupCallback suggestionListLoaded);

    /**
     * The offset is a String, not a number.
     */
    void loadSuggestions(String offset, String tab, ErrorCallback errorCallback, UserSuggestionErrorHandler successCallback);

    /**
     * Takes no query or offset, only two handlers.
     */
    void loadZaloSuggestions(ZaloSuggestionErrorHandler errorHandler, FailureCallback successCallback);

    void dismissSuggestion(String suggestionId, String filter, ResponseCallback responseCallback, GroupCallback successCallback);

    void followSuggested(UserProfile2 userProfile, Function0<Unit> action, Function1<? super Throwable, Unit> errorCallback);

    void unfollowSuggested(UserProfile2 userProfile, Function0<Unit> action, Function1<? super Throwable, Unit> errorCallback);

    /**
     * Raw ArrayList of profiles.
     */
    void saveSuggestions(ArrayList profiles, FriendSuggestionRefreshAction refreshAction, FriendSuggestionErrorAction errorAction);
}
