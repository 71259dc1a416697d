/*
 * Presenter that lists a group's pending posts page by page and sends approve or reject requests
 * for single posts. setExtras must run before loadData, since it supplies the group id and an
 * optional post to start from. Each successful approval or rejection passes the post id to
 * showGenre and raises counters. The pager methods report those counters: getCurrentPage returns
 * approvals and getPageCount returns all handled posts.
 */
package com.garrato.karaoke.presenter.impl;

import android.os.Bundle;

import app.callback2.RadioView;
import app.model.list.PagedList;
import app.model2.Post;
import app.presenter.PagerPresenter;
import app.social.GroupPresenterImpl2;
import app.util.ToastUtil;
import app.view.GroupView2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GroupPendingPostPresenterImpl extends LoadMorePresenterImpl<RadioView> implements PagerPresenter {
    public final GroupView2 api;
    /**
     * Holds the most recently received page, whose load-more info drives the next fetchNextPage
     * call.
     */
    public PagedList<Post> pendingPosts;
    public int approvedCount;
    public String groupId;
    public String startPostId;

    public GroupPendingPostPresenterImpl(GroupPresenterImpl2 api) {
        this.api = api;
    }

    @Override
    public void loadData() {
        // startPostId is sent only until the first success sets loading; later reloads pass null
        // instead.
        api.loadGroupMedia(groupId, loading ? null : startPostId, null, new Function1<PagedList<Post>, Unit>() {
            @Override
            public Unit invoke(PagedList<Post> posts) {
                pendingPosts = posts;
                loading = true;
                getView().setLoading(false);
                getView().setRefreshing(false);
                getView().setLoadingFooter(posts.getHasMore());
                // An empty page that reports more items still goes to showStations, so no-data
                // appears only when the page is empty and nothing more can load.
                if (!posts.getItems().isEmpty() || posts.getHasMore()) {
                    getView().showStations(posts.getItems());
                } else {
                    getView().showNoData();
                }
                return Unit.INSTANCE;
            }
        }, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable e) {
                getView().setLoading(false);
                getView().setRefreshing(false);
                // Before the first success, the error goes to onLoadFinished; later errors only
                // show a toast.
                if (!loading) getView().onLoadFinished(e);
                else ToastUtil.showError(e);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void fetchNextPage() {
        // Replaces pendingPosts with the new page rather than merging it, so only that page's
        // load-more info carries forward; requires an earlier successful loadData.
        api.loadGroupMedia(groupId, null, pendingPosts.getLoadMoreInfo(), new Function1<PagedList<Post>, Unit>() {
            @Override
            public Unit invoke(PagedList<Post> result) {
                pendingPosts = result;
                getView().setLoading(false);
                getView().updateStations(result.getItems());
                getView().setLoadingFooter(result.getHasMore());
                return Unit.INSTANCE;
            }
        }, new Function1<Throwable, Unit>() {
            @Override
            public Unit invoke(Throwable e) {
                getView().setError(e, true);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void start() {
        super.start();
        if (!loading) {
            hideKeyboard();
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        // groupId ends up non-null, as an empty string when the bundle is null or has no xId;
        // startPostId stays null in those cases.
        groupId = bundle != null ? bundle.getString("xId", "") : null;
        if (groupId == null) groupId = "";
        startPostId = bundle == null ? null : bundle.getString("xPost", null);
    }

    @Override
    public void addPage(final Post post) {
        // On success the post id goes to showGenre and the post counts as handled but not
        // approved; on failure only a toast appears and neither counter changes.
        api.rejectPost(post.getId(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getView().showGenre(post.getId());
                handledCount++;
                return Unit.INSTANCE;
            }
        }, RejectErrorLogger.INSTANCE);
    }

    @Override
    public void removePage(final Post post) {
        // Approval raises both counters, so after one approval and one rejection, getCurrentPage
        // returns 1 and getPageCount returns 2.
        api.approvePost(post.getId(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getView().showGenre(post.getId());
                approvedCount++;
                handledCount++;
                return Unit.INSTANCE;
            }
        }, ApproveErrorLogger.INSTANCE);
    }

    @Override
    public int getCurrentPage() {
        return approvedCount;
    }

    /**
     * Counts successful approvals and rejections together.
     */
    public int handledCount;

    @Override
    public int getPageCount() {
        return handledCount;
    }
}
