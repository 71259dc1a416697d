/*
 * Drives the suggested-users screen through MusicApi. Each method builds an error adapter and a
 * success adapter around the caller's callbacks and hands the request to subscribeSingle or
 * runCompletable from BasePresenter. suggestionPage holds a page and supplies the LoadMoreInfo for
 * paging calls. This class never assigns it, but several success adapters receive a reference to
 * this presenter. Paging calls made while no page is held do nothing and invoke no callback.
 */
package app.social;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.UserProfile2;
import app.view.SuggestUserView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import presenter.callbacks.FriendSuggestionErrorAction;
import presenter.callbacks.FriendSuggestionRefreshAction;

import java.util.ArrayList;

public final class FriendSuggestionPresenter extends BasePresenter implements SuggestUserView {
    public final MusicApi service;
    /**
     * While this is null, both load-more methods return at once without a request or callback.
     */
    public PagedList<UserProfile2> suggestionPage;

    public FriendSuggestionPresenter(SessionSettings factory, MusicApi apiService) {
        super(factory);
        service = apiService;
    }

    /**
     * Fetches the page after suggestionPage; only the error callback is null-checked, so a null
     * onItems is not caught here.
     */
    @Override
    public final void loadSuggestions(String currentUserId, String deviceId, Function2 onItems, Function1 handleError) {
        Intrinsics.checkNotNullParameter(handleError, "doOnError");
        PagedList currentPage = suggestionPage;
        if (currentPage == null) return;
        LoadMoreInfo loadMore = currentPage.getLoadMoreInfo();
        SuggestionErrorForwarder errorHandler = new SuggestionErrorForwarder(handleError);
        SearchResultConsumer handleSuccess = new SearchResultConsumer(this, onItems);
        subscribeSingle(service.getFriendSuggestion(currentUserId, deviceId, loadMore), errorHandler, handleSuccess);
    }

    /**
     * Calls the same friend-suggestion request with no LoadMoreInfo, so it starts from the first
     * page regardless of suggestionPage and reports the result through onResult.
     */
    @Override
    public final void dismissSuggestion(String currentUserId, String deviceId, final Function4 onResult, Function1 onError) {
        StorageErrorForwarder errorHandler = new StorageErrorForwarder(onError);
        FeedResultHandler handleSuccess = new FeedResultHandler(this, onResult);
        subscribeSingle(service.getFriendSuggestion(currentUserId, deviceId, null), errorHandler, handleSuccess);
    }

    /**
     * Follows the profile's user; a profile without a user id returns without calling either
     * callback, and the two inner adapters exist only to drop the callbacks' results and return
     * Unit.
     */
    @Override
    public final void followSuggested(UserProfile2 profile, final Function0<Unit> onSuccess, final Function1<? super Throwable, Unit> doOnError) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        String userID = profile.getUserId();
        if (userID == null) return;

        runCompletable(service.followSinger(userID), new Function1() {
            @Override
            public final Object invoke(Object o) {
                Throwable it = (Throwable)o;
                Intrinsics.checkNotNullParameter(it, "it");
                doOnError.invoke(it);
                return Unit.INSTANCE;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                onSuccess.invoke();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Pages like loadSuggestions but through getZaloUserSuggestion, still starting after
     * suggestionPage, and delivers each page to onLoaded.
     */
    @Override
    public final void loadZaloSuggestions(Function1 doOnError, Function2 onLoaded) {
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        PagedList currentPage = suggestionPage;
        if (currentPage == null) return;
        LoadMoreInfo loadMore = currentPage.getLoadMoreInfo();
        SuggestionErrorHandler errorHandler = new SuggestionErrorHandler(doOnError);
        PagedResultAppender handleSuccess = new PagedResultAppender(this, onLoaded);
        subscribeSingle(service.getZaloUserSuggestion(loadMore), errorHandler, handleSuccess);
    }

    /**
     * Mirrors followSuggested with unfollowSinger and has the same silent early return when the
     * user id is null.
     */
    @Override
    public final void unfollowSuggested(UserProfile2 profile, final Function0<Unit> onSuccess, final Function1<? super Throwable, Unit> doOnError) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        String userID = profile.getUserId();
        if (userID == null) return;

        runCompletable(service.unfollowSinger(userID), new Function1() {
            @Override
            public final Object invoke(Object o) {
                Throwable it = (Throwable)o;
                Intrinsics.checkNotNullParameter(it, "it");
                doOnError.invoke(it);
                return Unit.INSTANCE;
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                onSuccess.invoke();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Sends the whole list in one followMulti request; onDone runs when it completes and onError
     * when it fails.
     */
    @Override
    public final void saveSuggestions(ArrayList usersToFollow, FriendSuggestionRefreshAction onDone, FriendSuggestionErrorAction onError) {
        ErrorCallbackAdapter2 errorListener = new ErrorCallbackAdapter2(onError);
        CompletionForwarder completionListener = new CompletionForwarder(onDone);
        runCompletable(service.followMulti(usersToFollow), errorListener, completionListener);
    }

    /**
     * Reloads from the first page of the request that loadZaloSuggestions pages through by passing
     * null instead of a LoadMoreInfo.
     */
    @Override
    public final void refreshSuggestions(Function1 onError, Function2 onLoaded) {
        ErrorForwarder22 errorListener = new ErrorForwarder22(onError);
        ListResultHandler completionListener = new ListResultHandler(this, onLoaded);
        subscribeSingle(service.getZaloUserSuggestion(null), errorListener, completionListener);
    }
}
