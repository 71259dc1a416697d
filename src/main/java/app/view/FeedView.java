package app.view;

import com.garrato.karaoke.presenter.impl.FeedFollowingPresenterImpl.FollowingResultHandler;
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

    void clearFeed();

    /**
     * Sorting is passed as a free-form String. No allowed values are fixed at this level.
     */
    void refreshFeed(String sort, IgnoreErrorHandler ignoreHandler, GroupCallback onGroup);

    void loadFollowing(LoadMoreInfo loadMoreInfo, SuccessCallback onSuccess, FollowingResultHandler resultHandler);

    /**
     * loadValues takes DataCallback before PageCallback, so keep this order when calling.
     */
    void loadValues(String key, DataCallback onData, PageCallback onPage);

    void loadRecommended(String userId, ResponseCallback onResponse, ValueCallback onValue);

    void showGuide(FeedUserGuideHandler guideHandler);
}
