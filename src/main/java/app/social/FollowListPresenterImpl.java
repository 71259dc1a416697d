/*
 * Drives a follower list for one user through the PlayerView2 interface: it loads the first page,
 * filters by a search query, loads further pages, and follows or unfollows a profile, sending each
 * outcome to the optional listener. The state shared across calls is the target user id, the
 * current query (held in cursor) and the last loaded list, which paging extends. showError should
 * run first to set the user, since the id starts empty; showTitle and showEmpty then reuse the
 * stored user and query. Each request goes through a base class helper, with the error handler
 * passed before the success handler.
 */
package app.social;

import app.api2.MusicApi;
import app.model.list.FuzzyPagedList;
import app.model2.UserProfile2;
import app.view.PlayerView2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowListPresenterImpl extends BaseRepository implements PlayerView2 {
    /**
     * Optional. Every handler reads it when its result arrives and skips the call when it is null.
     */
    public PlayerView2.PlayerListener listener;
    /**
     * Holds the last first page or search result. Load-more pages are appended into it, and its
     * load-more info drives the next page request.
     */
    public FuzzyPagedList<UserProfile2> lastResult;
    /**
     * Holds the search query, not a paging token: it is null after showError, and otherwise
     * whatever showTitle last received, including an empty string.
     */
    public String cursor;
    public final MusicApi followRepository;
    /**
     * Starts empty, so any request made before showError targets an empty user id.
     */
    public String userId;

    public FollowListPresenterImpl(MusicApi followRepository) {
        this.followRepository = followRepository;
        this.userId = "";
    }

    @Override // app.view.PlayerView2
    public final void showTitle(String query) {
        // Stored before branching, so later paging in showEmpty sends the same query, even an
        // empty one.
        this.cursor = query;
        // Without a query the full list is reloaded, otherwise the followers are searched
        if (query == null || query.length() == 0) {

            final class ReloadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
                public ReloadErrorHandler() {
                    super(1);
                }

                @Override
                public final Unit invoke(Throwable throwable) {
                    Throwable error = throwable;
                    Intrinsics.checkNotNullParameter(error, "e");
                    // Reload failures go to onPlayFailed, the same listener method that a failed
                    // showError load uses.
                    PlayerView2.PlayerListener playerListener = FollowListPresenterImpl.this.listener;
                    if (playerListener != null) {
                        playerListener.onPlayFailed(error);
                    }
                    return Unit.INSTANCE;
                }
            }

            final class ReloadResultHandler extends Lambda<Unit> implements Function1<FuzzyPagedList<UserProfile2>, Unit> {
                public ReloadResultHandler() {
                    super(1);
                }

                @Override
                public final Unit invoke(FuzzyPagedList<UserProfile2> fuzzyPagedList) {
                    FuzzyPagedList<UserProfile2> result = fuzzyPagedList;
                    Intrinsics.checkNotNullParameter(result, "result");
                    // A reload replaces the stored list rather than appending to it, so paging
                    // restarts from this result.
                    FollowListPresenterImpl.this.lastResult = result;
                    PlayerView2.PlayerListener playerListener = FollowListPresenterImpl.this.listener;
                    if (playerListener != null) {
                        playerListener.onLoadFinished(result);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The reload passes a null query through the default-argument helper, so the request
            // is unfiltered even when query is an empty string.
            subscribeSingle(MusicApi.DefaultArgs.getMyFollowers(6, this.followRepository, this.userId, null), new ReloadErrorHandler(), new ReloadResultHandler());
        } else {

            // Search failures are reported through onPauseFailed, separately from reload failures.
            final class SearchErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
                public SearchErrorHandler() {
                    super(1);
                }

                @Override
                public final Unit invoke(Throwable throwable) {
                    Throwable error = throwable;
                    Intrinsics.checkNotNullParameter(error, "e");
                    PlayerView2.PlayerListener playerListener = FollowListPresenterImpl.this.listener;
                    if (playerListener != null) {
                        playerListener.onPauseFailed(error);
                    }
                    return Unit.INSTANCE;
                }
            }

            final class SearchResultHandler extends Lambda<Unit> implements Function1<FuzzyPagedList<UserProfile2>, Unit> {
                public SearchResultHandler() {
                    super(1);
                }

                @Override
                public final Unit invoke(FuzzyPagedList<UserProfile2> fuzzyPagedList) {
                    FuzzyPagedList<UserProfile2> data = fuzzyPagedList;
                    Intrinsics.checkNotNullParameter(data, "data");
                    // Search results also replace the stored list, so a following showEmpty pages
                    // through the search result with the same query.
                    FollowListPresenterImpl.this.lastResult = data;
                    PlayerView2.PlayerListener playerListener = FollowListPresenterImpl.this.listener;
                    if (playerListener != null) {
                        // Search results reach onSongReady, not onLoadFinished.
                        playerListener.onSongReady(data);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Unlike the reload, this call passes the stored query, which equals query at this
            // point.
            subscribeSingle(MusicApi.DefaultArgs.getMyFollowers(2, this.followRepository, this.userId, this.cursor), new SearchErrorHandler(), new SearchResultHandler());
        }
    }

    @Override // app.view.PlayerView2
    public final void showEmpty() {
        // Copied here because the request arguments are fixed now, not when the page arrives.
        String currentUserId = this.userId;
        FuzzyPagedList<UserProfile2> pagedList = this.lastResult;

        final class LoadMoreErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            public LoadMoreErrorHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(Throwable throwable) {
                Throwable error = throwable;
                Intrinsics.checkNotNullParameter(error, "e");
                PlayerView2.PlayerListener playerListener = FollowListPresenterImpl.this.listener;
                if (playerListener != null) {
                    playerListener.onLoadFailed(error);
                }
                return Unit.INSTANCE;
            }
        }

        final class LoadMoreResultHandler extends Lambda<Unit> implements Function1<FuzzyPagedList<UserProfile2>, Unit> {
            public LoadMoreResultHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(FuzzyPagedList<UserProfile2> fuzzyPagedList) {
                FuzzyPagedList<UserProfile2> data = fuzzyPagedList;
                Intrinsics.checkNotNullParameter(data, "data");
                // Read again at result time instead of using pagedList, so if a reload finished in
                // the meantime, the page is appended to that newer list.
                FuzzyPagedList<UserProfile2> current = FollowListPresenterImpl.this.lastResult;
                if (current != null) {
                    // When no list has been loaded yet, the page is not stored anywhere, but the
                    // listener still receives it below.
                    current.append(data);
                }
                PlayerView2.PlayerListener playerListener = FollowListPresenterImpl.this.listener;
                if (playerListener != null) {
                    // Only the new page goes to the listener; the merged list stays in lastResult.
                    playerListener.onLoadStarted(data);
                }
                return Unit.INSTANCE;
            }
        }
        // With no earlier result the load-more info is null, and the query sent is the stored one.
        // Example: showError("u1") followed by showEmpty() asks for u1's next page with no filter.
        subscribeSingle(this.followRepository.getMyFollowers(currentUserId, pagedList != null ? pagedList.getLoadMoreInfo() : null, this.cursor), new LoadMoreErrorHandler(), new LoadMoreResultHandler());
    }

    @Override // app.view.PlayerView2
    public final void showError(String userId) {
        // The user is stored before loading, so later searches and paging target this user even if
        // this load fails. The stored query is cleared, so later paging is unfiltered as well.
        this.userId = userId;
        this.cursor = null;

        final class LoadErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            public LoadErrorHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(Throwable throwable) {
                Throwable error = throwable;
                Intrinsics.checkNotNullParameter(error, "e");
                PlayerView2.PlayerListener playerListener = FollowListPresenterImpl.this.listener;
                if (playerListener != null) {
                    playerListener.onPlayFailed(error);
                }
                return Unit.INSTANCE;
            }
        }

        final class LoadResultHandler extends Lambda<Unit> implements Function1<FuzzyPagedList<UserProfile2>, Unit> {
            public LoadResultHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(FuzzyPagedList<UserProfile2> fuzzyPagedList) {
                FuzzyPagedList<UserProfile2> data = fuzzyPagedList;
                Intrinsics.checkNotNullParameter(data, "data");
                // Replaces the stored list, so a later showEmpty continues from this user's first
                // page.
                FollowListPresenterImpl.this.lastResult = data;
                PlayerView2.PlayerListener playerListener = FollowListPresenterImpl.this.listener;
                if (playerListener != null) {
                    playerListener.onLoadFinished(data);
                }
                return Unit.INSTANCE;
            }
        }
        // Loads without a filter, matching the cleared stored query that later paging sends.
        subscribeSingle(MusicApi.DefaultArgs.getMyFollowers(6, this.followRepository, userId, null), new LoadErrorHandler(), new LoadResultHandler());
    }

    @Override // app.view.PlayerView2
    public final void showSong(UserProfile2 profile, int position) {
        // A null profile fails here, before any request starts.
        Intrinsics.checkNotNullParameter(profile, "profile");
        MusicApi musicApi = this.followRepository;
        String profileUserId = profile.getUserId();
        // A profile without a user id throws here, so no unfollow request is sent and no listener
        // method runs.
        Intrinsics.checkNotNull(profileUserId);

        final class UnfollowFailedHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            public UnfollowFailedHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(Throwable throwable) {
                Throwable error = throwable;
                Intrinsics.checkNotNullParameter(error, "e");
                PlayerView2.PlayerListener playerListener = FollowListPresenterImpl.this.listener;
                if (playerListener != null) {
                    playerListener.onStopFailed(error);
                }
                return Unit.INSTANCE;
            }
        }

        final class UnfollowDoneAction extends Lambda<Unit> implements Function0<Unit> {
            public UnfollowDoneAction() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                PlayerView2.PlayerListener playerListener = FollowListPresenterImpl.this.listener;
                if (playerListener != null) {
                    // Hands back the profile and position captured from this call, unchanged.
                    playerListener.onSongPaused(profile, position);
                }
                return Unit.INSTANCE;
            }
        }
        // Unfollow failures go to onStopFailed; success goes to onSongPaused.
        runCompletable(musicApi.unfollowSinger(profileUserId), new UnfollowFailedHandler(), new UnfollowDoneAction());
    }

    @Override // app.view.PlayerView2
    public final void updateSong(UserProfile2 profile, int position) {
        MusicApi musicApi = this.followRepository;
        String profileUserId = profile.getUserId();
        // A profile without a user id throws here, before the follow request is sent.
        Intrinsics.checkNotNull(profileUserId);

        final class FollowFailedHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
            public FollowFailedHandler() {
                super(1);
            }

            @Override
            public final Unit invoke(Throwable throwable) {
                Throwable error = throwable;
                Intrinsics.checkNotNullParameter(error, "e");
                PlayerView2.PlayerListener playerListener = FollowListPresenterImpl.this.listener;
                if (playerListener != null) {
                    playerListener.onSeekFailed(error);
                }
                return Unit.INSTANCE;
            }
        }

        final class FollowDoneAction extends Lambda<Unit> implements Function0<Unit> {
            public FollowDoneAction() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                PlayerView2.PlayerListener playerListener = FollowListPresenterImpl.this.listener;
                if (playerListener != null) {
                    playerListener.onSongStarted(profile, position);
                }
                return Unit.INSTANCE;
            }
        }
        // Follow failures go to onSeekFailed; success goes to onSongStarted with the same profile
        // and position.
        runCompletable(musicApi.followSinger(profileUserId), new FollowFailedHandler(), new FollowDoneAction());
    }
}
