/*
 * Loads top duet records for a type and page position through MusicApi, subscribing with the
 * inherited helper so errors pass through ErrorAdapter and pages through ResultAdapter to the
 * caller's callbacks.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.view.SearchView2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TopDuetLoader extends UserSessionRepository implements SearchView2 {
    /**
     * Holds the SessionSettings, the same object given to the UserSessionRepository constructor.
     */
    public final SessionSettings api;
    public final MusicApi repository;

    public TopDuetLoader(SessionSettings api, MusicApi repository) {
        super(api);
        this.api = api;
        this.repository = repository;
    }

    @Override
    public void searchSongs(String type, LoadMoreInfo loadMoreInfo, Function1<? super Throwable, Unit> callback, Function1<? super PagedList<KaraokeRecord>, Unit> callback2) {
        // Only type is checked; loadMoreInfo is passed on as given.
        Intrinsics.checkNotNullParameter(type, "type");
        subscribeSingle(repository.getTopDuet(type, loadMoreInfo), new ErrorAdapter(callback), new ResultAdapter(callback2));
    }
}
