package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.KaraokeRecord;
import app.view.PlaylistView2;
import com.garrato.karaoke.presenter.impl.LoadMoreError;
import com.garrato.karaoke.presenter.impl.LoadMoreResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter for playlist grid actions. Each method subscribes one MusicApi call with its error and
 * success callbacks wrapped.
 */
public final class GridPlaylistDelegate extends BasePresenter implements PlaylistView2 {
    public final MusicApi api;
    public final SessionSettings context;

    public GridPlaylistDelegate(SessionSettings sessionSettings, MusicApi musicApi) {
        super(sessionSettings);
        this.api = musicApi;
        this.context = sessionSettings;
    }

    @Override
    public final void bookmarkRecord(String str, Function0 itemCallback, Function1 actionCallback) {
        subscribeAction(this.api.bookmarkRecord(str), new ErrorHandlerWrapper(actionCallback), new ThunkRelay(itemCallback));
    }

    @Override
    public final void requestDownload(String str, Function0 onSuccess, Function1 onError) {
        // onError must be a ResultCallback and onSuccess a VoidCallback; other function types
        // throw ClassCastException.
        subscribeAction(this.api.requestDownload(str), new PlaylistErrorRelay((Function1) onError), new RunnableAdapter3((VoidCallback) onSuccess));
    }

    @Override
    public final void loadPlaylistPage(String str, String str2, Function1 errorCallback, Function1 successCallback) {
        // This is the two-argument getPlaylist without paging; loadPlaylist sends a LoadMoreInfo.
        subscribe(this.api.getPlaylist(str, str2), new ProfileErrorHandler2(errorCallback), new ProfileCallbackAdapter2(successCallback));
    }

    @Override
    public final void loadPlaylist(String str, String str2, LoadMoreInfo loadMore, Function1<? super Throwable, Unit> function1, Function1<? super PagedList<KaraokeRecord>, Unit> function12) {
        Intrinsics.checkNotNullParameter(loadMore, "loadMore");
        // function1 must be a LoadMoreError and function12 a LoadMoreResult; other types throw
        // ClassCastException.
        subscribe(this.api.getPlaylist(str, str2, loadMore), new PlaylistErrorHandler((LoadMoreError) function1), new PlaylistSuccessHandler((LoadMoreResult) function12));
    }

    @Override
    public final void unbookmarkRecord(String str, Function0 unitHandler, Function1 groupCallback) {
        // The unbookmark request runs as an action, so its success handler receives no value.
        subscribeAction(this.api.unbookmarkRecord(str), new ThrowableAdapter14(groupCallback), new UnitForwarder(unitHandler));
    }
}
