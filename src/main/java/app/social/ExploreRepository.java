/*
 * Each explore action becomes one MusicApi request, subscribed through the helpers inherited from
 * BasePresenter with the caller's callbacks: Single requests for sections and pages, Completable
 * requests for follow and unfollow.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.model2.AppSettings;
import app.view.SongDetailView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The explore screen's requests: its sections (empty ones filled from the personalized sections),
 * further record pages, and following or unfollowing a singer shown there.
 */
public final class ExploreRepository extends BasePresenter implements SongDetailView {
    public final MusicApi api;

    public ExploreRepository(SessionSettings sessionSettings, MusicApi api) {
        super(sessionSettings);
        this.api = api;
    }

    @Override
    public final AppSettings getSettings() {
        return this.sessionSettings.getAppSettings();
    }

    @Override
    public final void loadSongs(Function1 onError, Function1 onSections) {
        // Unlike loadPage, the first sections pass through ExploreSectionsCallback, which also
        // receives this repository, before onSections sees them.
        subscribeSingle(this.api.getExplore(), onError, new ExploreSectionsCallback(this, onSections));
    }

    @Override
    public final void loadPage(LoadMoreInfo loadMoreInfo, Function1 onError, Function1 onPage) {
        subscribeSingle(this.api.getExplore(loadMoreInfo), onError, onPage);
    }

    @Override
    public final void follow(String userId, Function0 onDone, Function1 onError) {
        // runCompletable takes the error callback before the completion callback, the reverse of
        // this method's parameters.
        runCompletable(this.api.followSinger(userId), onError, onDone);
    }

    @Override
    public final void queue(String userId, Function0 onDone, Function1 onError) {
        // Sends the unfollow request for userId, with onError again passed before onDone.
        runCompletable(this.api.unfollowSinger(userId), onError, onDone);
    }
}
