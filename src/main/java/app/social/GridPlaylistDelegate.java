/*
 * Issues playlist and record requests through MusicApi and routes each result through the base
 * presenter's subscribe or subscribeAction. Both take the error handler before the success
 * handler, so the methods that receive their success callback first reorder them, and most wrap
 * each callback in a small adapter; loadPlaylist passes its error callback unwrapped.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GridPlaylistDelegate extends BasePresenter {
    public final MusicApi api;
    public final SessionSettings context;

    public GridPlaylistDelegate(SessionSettings sessionSettings, MusicApi musicApi) {
        super(sessionSettings);
        this.api = musicApi;
        this.context = sessionSettings;
    }

    public final void bookmarkRecord(String str, Function0 itemCallback, Function1 actionCallback) {
        subscribeAction(this.api.bookmarkRecord(str), new ErrorHandlerWrapper(actionCallback), new ThunkRelay(itemCallback));
    }

    public final void requestDownload(String str, Function0 onSuccess, Function1 onError) {
        // onError goes to the error slot and onSuccess to the success slot, the reverse of their
        // parameter order.
        subscribeAction(this.api.requestDownload(str), new PlaylistErrorRelay(onError), new RunnableAdapter3(onSuccess));
    }

    public final void loadPlaylistPage(String str, String str2, Function1 errorCallback, Function1 successCallback) {
        // Uses the getPlaylist overload without LoadMoreInfo; here the callbacks already arrive in
        // error-then-success order.
        subscribe(this.api.getPlaylist(str, str2), new ProfileErrorHandler2(errorCallback), new ProfileCallbackAdapter2(successCallback));
    }

    public final void loadPlaylist(String str, String str2, LoadMoreInfo loadMore, Function1<? super Throwable, Unit> function1, Function1<? super PagedList<KaraokeRecord>, Unit> function12) {
        // Only loadMore is null-checked; the two string ids reach getPlaylist unchecked.
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        // Errors go to function1 as they are; the page goes to function12 through
        // PlaylistSuccessHandler.
        subscribe(this.api.getPlaylist(str, str2, loadMore), function1, new PlaylistSuccessHandler((Function1) function12));
    }

    public final void unbookmarkRecord(String str, Function0 unitHandler, Function1 groupCallback) {
        // groupCallback, a Function1, fills the error slot and unitHandler the success slot.
        subscribeAction(this.api.unbookmarkRecord(str), new ThrowableAdapter14(groupCallback), new UnitForwarder(unitHandler));
    }
}
