package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.view.FullDuetInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The full-duet sheet's interactor: pages of the duets completed on one waiting record, loaded
 * from the API; dispose drops the loads still running.
 */
public final class FullDuetInteractorImpl extends UserSessionRepository implements FullDuetInteractor {
    public final MusicApi api;

    public FullDuetInteractorImpl(SessionSettings sessionSettings, MusicApi api) {
        super(sessionSettings);
        this.api = api;
    }

    @Override
    public final void loadDuets(String id, LoadMoreInfo loadMoreInfo, Function1<? super Throwable, Unit> onError,
            Function1<? super PagedList<KaraokeRecord>, Unit> onSuccess) {
        subscribeSingle(api.getCompleteDuetRecordsByWaitingRecord(id, loadMoreInfo), onError, onSuccess);
    }

    @Override
    public final void dispose() {
        onCleared();
    }
}
