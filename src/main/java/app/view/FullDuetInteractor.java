package app.view;

import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Loads the duets made on one record, a page at a time, until disposed. */
public interface FullDuetInteractor {
    void loadDuets(String id, LoadMoreInfo loadMoreInfo, Function1<? super Throwable, Unit> onError,
            Function1<? super PagedList<KaraokeRecord>, Unit> onSuccess);

    void dispose();
}
