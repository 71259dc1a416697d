/*
 * Presents saved media from a RankView backed by the BookmarkMediaPresenter given to the
 * constructor. loadData requests the first page through loadRank with MediaPageHandler and
 * MediaErrorHandler, and fetchNextPage requests later pages through loadRankHistory with
 * RecordsPageHandler and RecordsErrorHandler, each call taking the error handler first. The
 * inherited loading flag is set once a first page arrives; it then decides whether errors replace
 * the view state and whether resume hides the keyboard. showTopic starts an update for one item
 * and reports back through callbacks.
 */
package com.garrato.karaoke.presenter.impl;

import java.util.ArrayList;

import app.presenter.TopicView;

import presenter.callbacks.ProfileUnbookmarkAction;
import presenter.callbacks.ProfileSavedMediaErrorHandler;

import app.callback2.SelectionModeCallback;
import app.callback2.ViewCallback;

import app.view.RankView;

import app.social.BookmarkMediaPresenter;

public final class ProfileSavedMediaPresenterImpl extends LoadMorePresenterImpl<SelectionModeCallback> implements TopicView {
    public final RankView rankView;

    /**
     * Handles a first page or a refresh. A true loading flag means an earlier page already
     * arrived, so the refresh indicator is stopped. Example: ([], false) shows the no-data state,
     * while ([], true) hides it and shows an empty list with the loading footer on.
     */
    public final class MediaPageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        public final ProfileSavedMediaPresenterImpl presenter;

        @Override
        public final Object invoke(Object obj, Object obj2) {
            ArrayList media = (ArrayList) obj;
            boolean hasMore = ((Boolean) obj2).booleanValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "media");
            ProfileSavedMediaPresenterImpl profileSavedMediaPresenterImpl = this.presenter;
            if (profileSavedMediaPresenterImpl.loading) {
                profileSavedMediaPresenterImpl.getView().setRefreshing(false);
            }
            this.presenter.loading = true;
            SelectionModeCallback view = this.presenter.getView();
            view.setLoading(false);
            view.onLoadFinished(null);
            view.setLoadingFooter(hasMore);
            if (!media.isEmpty() || hasMore) {
                view.hideNoData();
                view.showMedia(media);
            } else {
                view.showNoData();
            }
            return kotlin.Unit.INSTANCE;
        }

        public MediaPageHandler(ProfileSavedMediaPresenterImpl profileMedia) {
            super(2);
            this.presenter = profileMedia;
        }
    }

    /**
     * Before any page has arrived, the error reaches the view through onLoadFinished. After one
     * has, the shown content is left as it is. The refresh indicator is stopped in both cases.
     */
    public final class MediaErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final ProfileSavedMediaPresenterImpl presenter;

        @Override
        public final Object invoke(Object obj) {
            Throwable it = (Throwable) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            ProfileSavedMediaPresenterImpl profileSavedMediaPresenterImpl = this.presenter;
            if (!profileSavedMediaPresenterImpl.loading) {
                ViewCallback view = profileSavedMediaPresenterImpl.getView();
                view.setLoading(false);
                view.onLoadFinished(it);
            }
            this.presenter.getView().setRefreshing(false);
            return kotlin.Unit.INSTANCE;
        }

        public MediaErrorHandler(ProfileSavedMediaPresenterImpl profileMedia) {
            super(1);
            this.presenter = profileMedia;
        }
    }

    /**
     * Next-page failure: ends the load-more state with null rather than the error, then reports
     * the error on the view through setError with true.
     */
    public final class RecordsErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        public final ProfileSavedMediaPresenterImpl presenter;

        @Override
        public final Object invoke(Object obj) {
            Throwable it = (Throwable) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
            this.presenter.onLoadMoreComplete(null);
            SelectionModeCallback view = this.presenter.getView();
            view.setLoading(false);
            view.setError(it, true);
            return kotlin.Unit.INSTANCE;
        }

        public RecordsErrorHandler(ProfileSavedMediaPresenterImpl profileMedia) {
            super(1);
            this.presenter = profileMedia;
        }
    }

    /**
     * Next-page success: ends the load-more state, appends the records without the empty check
     * used for the first page, and sets the footer from hasMore.
     */
    public final class RecordsPageHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
        public final ProfileSavedMediaPresenterImpl presenter;

        @Override
        public final Object invoke(Object obj, Object obj2) {
            ArrayList records = (ArrayList) obj;
            boolean hasMore = ((Boolean) obj2).booleanValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(records, "records");
            this.presenter.onLoadMoreComplete(null);
            SelectionModeCallback view = this.presenter.getView();
            view.setLoading(false);
            view.appendMedia(records);
            view.setLoadingFooter(hasMore);
            return kotlin.Unit.INSTANCE;
        }

        public RecordsPageHandler(ProfileSavedMediaPresenterImpl profileMedia) {
            super(2);
            this.presenter = profileMedia;
        }
    }

    @Override
    public final void fetchNextPage() {
        RankView rankView = this.rankView;
        RecordsPageHandler records = new RecordsPageHandler(this);
        RecordsErrorHandler error = new RecordsErrorHandler(this);
        rankView.loadRankHistory(error, records);
    }

    @Override
    public final void loadData() {
        RankView rankView = this.rankView;
        MediaPageHandler media = new MediaPageHandler(this);
        MediaErrorHandler error = new MediaErrorHandler(this);
        rankView.loadRank(error, media);
    }

    /**
     * Hides the keyboard only while no first page has arrived.
     */
    @Override
    public final void resume() {
        super.resume();
        if (!this.loading) {
            hideKeyboard();
        }
    }

    public ProfileSavedMediaPresenterImpl(BookmarkMediaPresenter bookmarkPresenter) {
        this.rankView = bookmarkPresenter;
    }

    /**
     * Delegates to getRankPosition on the rank view.
     */
    @Override
    public final Integer getCount() {
        return this.rankView.getRankPosition();
    }

    /**
     * Clears the rank view before the base stop runs.
     */
    @Override
    public final void stop() {
        this.rankView.onCleared();
        super.stop();
    }

    /**
     * Shows the bookmark dialog first, then asks the rank view to update the entry at url;
     * ProfileUnbookmarkAction, built from this presenter and id, takes the success path and
     * ProfileSavedMediaErrorHandler takes the failure.
     */
    @Override
    public final void showTopic(int id, String url) {
        getView().showBookmarkDialog();
        RankView rankView = this.rankView;
        ProfileUnbookmarkAction action = new ProfileUnbookmarkAction(this, id);
        ProfileSavedMediaErrorHandler error = new ProfileSavedMediaErrorHandler(this);
        rankView.updateRank(url, action, error);
    }
}
