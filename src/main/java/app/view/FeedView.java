/*
 * Playlist-picker view that adds feed loading and refresh, token loading, a following list,
 * skipping media or users, and a user guide. loadFeed takes a PageCursor in place of a
 * LoadMoreInfo, and its second callback is a Function2. skipMedia and skipUser share one shape: an
 * id, a typed success Function0, then a typed error Function1.
 */
package app.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.garrato.karaoke.presenter.impl.FollowingResultHandler;
import com.garrato.karaoke.presenter.impl.FeedUserGuideHandler;

import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;

public interface FeedView extends PlaylistPickerView {
    void loadFeed(PageCursor cursor, String sort, Function1 onSuccess, Function2 successHandler);

    void loadToken();

    void refreshFeed(String sort, Function1 ignoreHandler, Function1 onGroup);

    /**
     * The loaded result goes to a FollowingResultHandler, not a Function1.
     */
    void loadFollowing(LoadMoreInfo loadMoreInfo, Function1<? super Throwable, Unit> onError, FollowingResultHandler doOnLoaded);

    void skipMedia(String mediaId, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    void skipUser(String userId, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    void showGuide(FeedUserGuideHandler guideHandler);
}
