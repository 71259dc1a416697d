/*
 * Backs a RankView with the user's bookmarked media: loadRank fetches with no load-more info,
 * loadRankHistory asks for more using the load-more info held in media, and updateRank unbookmarks
 * one item by id. Nothing in this class assigns media, so it must be set before getRankPosition or
 * loadRankHistory, which otherwise throw UninitializedPropertyAccessException. Every request goes
 * to the base presenter with its error handler ahead of its success handler.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.PagedList;
import app.model.list.TrackingPagedList;
import app.model2.MediaSaved;
import app.view.RankView;
import kotlin.jvm.internal.Intrinsics;
import presenter.callbacks.ProfileSavedMediaErrorHandler;
import presenter.callbacks.ProfileUnbookmarkAction;

public final class BookmarkMediaPresenter extends BasePresenter implements RankView {
    public final MusicApi api;
    public TrackingPagedList<MediaSaved> media;

    public BookmarkMediaPresenter(SessionSettings sessionSettings, MusicApi musicApi) {
        super(sessionSettings);
        this.api = musicApi;
    }

    @Override
    public final void updateRank(String str, ProfileUnbookmarkAction profileUnbookmarkAction, ProfileSavedMediaErrorHandler profileSavedMediaErrorHandler) {
        // RemoveMediaTask receives this presenter and the same id along with the caller's action.
        subscribeAction(this.api.unBookmarkMedia(str), new ErrorForwarder8(profileSavedMediaErrorHandler), new RemoveMediaTask(this, str, profileUnbookmarkAction));
    }

    @Override
    public final void loadRank(Function1 doOnError, Function2 doOnSuccess) {
        subscribe(this.api.getBookmarkedMedia(null), new ImportErrorForwarder(doOnError), new HistoryLoadHandler(this, doOnSuccess));
    }

    @Override
    public final Integer getRankPosition() {
        TrackingPagedList<MediaSaved> trackingPagedList = this.media;
        if (trackingPagedList != null) {
            return trackingPagedList.getLogSrcId();
        }
        Intrinsics.throwUninitializedPropertyAccessException("media");
        throw null;
    }

    @Override
    public final void loadRankHistory(Function1 handler, Function2 callback) {
        MusicApi musicApi = this.api;
        // media is read before any request is built, so an unset list throws here and nothing is
        // sent.
        PagedList<MediaSaved> pagedList = this.media;
        if (pagedList != null) {
            subscribe(musicApi.getBookmarkedMedia(pagedList.getLoadMoreInfo()), new ErrorForwarderH2(handler), new MediaCallback(this, callback));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("media");
            throw null;
        }
    }
}
