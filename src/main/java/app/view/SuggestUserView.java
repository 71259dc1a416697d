/*
 * Declares refreshing, loading, dismissing, following, unfollowing and saving user suggestions
 * through a mix of Kotlin function types and dedicated actions.
 */
package app.view;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import app.model2.UserProfile2;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import presenter.callbacks.FriendSuggestionErrorAction;
import presenter.callbacks.FriendSuggestionRefreshAction;

public interface SuggestUserView extends AuthenticatedView {
    /**
     * The error callback comes first, and results arrive through a two-argument Function2.
     */
    void refreshSuggestions(Function1 onError, Function2 onLoaded);

    void loadSuggestions(String currentUserId, String deviceId, Function2 onItems, Function1 handleError);

    void loadZaloSuggestions(Function1 doOnError, Function2 onLoaded);

    /**
     * Results arrive through a four-argument Function4, and the error callback comes second.
     */
    void dismissSuggestion(String currentUserId, String deviceId, Function4 onResult, Function1 onError);

    /**
     * Takes a whole UserProfile2 rather than an id.
     */
    void followSuggested(UserProfile2 userProfile, Function0<Unit> action, Function1<? super Throwable, Unit> errorCallback);

    void unfollowSuggested(UserProfile2 userProfile, Function0<Unit> action, Function1<? super Throwable, Unit> errorCallback);

    /**
     * Takes a raw ArrayList of profiles with a refresh action and an error action.
     */
    void saveSuggestions(ArrayList profiles, FriendSuggestionRefreshAction refreshAction, FriendSuggestionErrorAction errorAction);
}
