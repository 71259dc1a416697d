package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.garrato.karaoke.presenter.impl.FollowingFeedLoadedCallback;
import com.garrato.karaoke.presenter.impl.FeedForUPresenterImpl.IgnoreErrorHandler;
import com.garrato.karaoke.presenter.impl.FeedForUPresenterImpl.SuccessHandler;
import com.garrato.karaoke.presenter.impl.FeedUserGuideHandler;

import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;

/**
 * Extends PlaylistPickerView, so implementers must also provide every playlist-picker and
 * authenticated-view method.
 */
public interface FeedView extends PlaylistPickerView {
    void loadFeed(PageCursor cursor, String sort, SuccessCallback onSuccess, SuccessHandler successHandler);

    void loadToken();

    /**
     * Sorting is passed as a free-form String. No allowed values are fixed at this level.
     */
    void refreshFeed(String sort, IgnoreErrorHandler ignoreHandler, GroupCallback onGroup);

    void loadFollowing(LoadMoreInfo loadMoreInfo, Function1<? super Throwable, Unit> onError, FollowingFeedLoadedCallback doOnLoaded);

    /**
     * loadValues takes DataCallback before PageCallback, so keep this order when calling.
     */
    void loadValues(String key, DataCallback onData, PageCallback onPage);

    void loadRecommended(String userId, ResponseCallback onResponse, ValueCallback onValue);

    void showGuide(FeedUserGuideHandler guideHandler);
}
