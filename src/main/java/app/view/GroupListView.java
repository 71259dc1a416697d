package app.view;

import app.social.ErrorHandler2;
import app.model.list.PagedList;
import app.model.list.TrackingPagedList;
import app.model2.KaraokeRecord;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface GroupListView extends AuthenticatedView {
    void searchUsers(String query, Function1<? super String, Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    /**
     * Raw types with onError first. The loaded callback is a Function2, so it takes two arguments.
     */
    void loadRecommended(Function1<? super Throwable, Unit> fallback, Function2<? super ArrayList<KaraokeRecord>, ? super Boolean, Unit> success);

    /**
     * The loaded callback receives the records together with a Boolean.
     */
    void loadFollowers(String userId, Function2<? super ArrayList<KaraokeRecord>, ? super Boolean, Unit> onLoaded, Function1<? super Throwable, Unit> onError);

    void loadJoinRequests(Function1 handler, kotlin.jvm.functions.Function2 fallbackError);

    /**
     * Raw PagedList, so its element type is not checked.
     */
    void sendMessage(PagedList pagedList, String message);

    /**
     * Returns a TrackingPagedList of KaraokeRecord rather than a plain PagedList.
     */
    TrackingPagedList<KaraokeRecord> getMemberList();
}
