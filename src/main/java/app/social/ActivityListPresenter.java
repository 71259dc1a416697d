/*
 * Loads activity notices page by page through MusicApi and hands display-ready lists to a
 * FollowListCallback. loadActivities asks for the first page, and LoadSuccess stores that page in
 * activities. loadMoreActivities then asks for the next page using the stored list's load-more
 * info, and LoadMoreSuccess merges each new page into the stored list. loadActivities must
 * therefore succeed before loadMoreActivities or getLogSrcId is called, or they throw an
 * uninitialized-property exception. First-load failures reach onLoadError, later-page failures
 * reach onActionError, and results are dropped while no listener is set.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.BreakSlotList;
import app.model.list.PagedList;
import app.model2.ActivityNotice;
import app.view.FollowListView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ActivityListPresenter extends BasePresenter implements FollowListView {
    /**
     * Set only by LoadSuccess and null until the first load succeeds; later pages are merged into
     * it rather than replacing it.
     */
    public PagedList<ActivityNotice> activities;
    public final MusicApi api;
    /**
     * Optional receiver; every handler below checks it for null at the moment a result arrives.
     */
    public FollowListView.FollowListCallback listener;

    public ActivityListPresenter(SessionSettings settings, MusicApi api) {
        super(settings);
        this.api = api;
    }

    @Override
    public final void loadActivities() {
        // Null load-more info requests the first page; the error handler comes before the success
        // handler in subscribeSingle's arguments.
        subscribeSingle(this.api.getActivityLogs(null), new LoadError(), new LoadSuccess());
    }

    @Override
    public final void loadMoreActivities() {
        MusicApi musicApi = this.api;
        PagedList<ActivityNotice> pagedList = this.activities;
        // Loading more before the first page was stored is treated as an error, not as a request
        // for page one.
        if (pagedList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activities");
            // The call above always throws, so this line is never reached.
            throw null;
        }
        // The stored list's load-more info makes the request continue after the last page already
        // loaded.
        subscribeSingle(musicApi.getActivityLogs(pagedList.getLoadMoreInfo()), new LoadMoreError(), new LoadMoreSuccess());
    }

    @Override
    public final Integer getLogSrcId() {
        // Read from the stored list, so it reflects the state after the last successful load.
        PagedList pagedList = this.activities;
        if (pagedList != null) {
            return pagedList.getLogSrcId();
        }
        Intrinsics.throwUninitializedPropertyAccessException("activities");
        throw null;
    }

    /**
     * Handles failures of the first load only.
     */
    final class LoadError extends Lambda implements Function1 {
        LoadError() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Throwable e = (Throwable) obj;
            Intrinsics.checkNotNullParameter(e, "e");
            FollowListView.FollowListCallback followListCallback = ActivityListPresenter.this.listener;
            if (followListCallback != null) {
                followListCallback.onLoadError(e);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Later-page failures go to onActionError instead of onLoadError, so the view can tell a
     * failed refresh from a failed page fetch.
     */
    final class LoadMoreError extends Lambda implements Function1 {
        LoadMoreError() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Throwable e = (Throwable) obj;
            Intrinsics.checkNotNullParameter(e, "e");
            FollowListView.FollowListCallback followListCallback = ActivityListPresenter.this.listener;
            if (followListCallback != null) {
                followListCallback.onActionError(e);
            }
            return Unit.INSTANCE;
        }
    }

    final class LoadMoreSuccess extends Lambda implements Function1 {
        LoadMoreSuccess() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            PagedList pagedList = (PagedList) obj;
            Intrinsics.checkNotNullParameter(pagedList, "data");
            // The stored list keeps the merged history, while the callback below gets only the new
            // page's items.
            BreakSlotList breakSlotList = ActivityListPresenter.this.activities;
            if (breakSlotList != null) {
                breakSlotList.update(pagedList, ActivityIdComparator.INSTANCE);
                ArrayList arrayList = new ArrayList(pagedList.getItems());
                // CollectionsKt.removeAll works on a copy, so the page's own items stay untouched. Note that
                // load-more uses its own predicate.
                kotlin.collections.CollectionsKt.removeAll(arrayList, NotDisplayableFilter.INSTANCE);
                FollowListView.FollowListCallback followListCallback = ActivityListPresenter.this.listener;
                if (followListCallback != null) {
                    // The new page's canLoadMore decides whether the view may ask for more.
                    followListCallback.onMore(arrayList, pagedList.canLoadMore());
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activities");
            throw null;
        }
    }

    final class LoadSuccess extends Lambda implements Function1 {
        LoadSuccess() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            PagedList pagedList = (PagedList) obj;
            Intrinsics.checkNotNullParameter(pagedList, "data");
            // Stored before filtering, so activities keeps every item, and load-more info and log
            // source id come from this unfiltered page.
            ActivityListPresenter.this.activities = pagedList;
            ArrayList arrayList = new ArrayList(pagedList.getItems());
            // Items matched by NotDisplayablePredicate never reach onLoaded.
            kotlin.collections.CollectionsKt.removeAll(arrayList, NotDisplayablePredicate.INSTANCE);
            FollowListView.FollowListCallback followListCallback = ActivityListPresenter.this.listener;
            if (followListCallback != null) {
                followListCallback.onLoaded(arrayList, pagedList.canLoadMore());
            }
            return Unit.INSTANCE;
        }
    }
}
