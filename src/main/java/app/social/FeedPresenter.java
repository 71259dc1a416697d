/*
 * Serves the feed screen's requests by turning MusicApi calls into subscriptions through the
 * inherited subscribeSingle, runCompletable, runChain and subscribeObservable helpers. Several
 * methods wrap the caller's callbacks in small relay classes before subscribing. The token load
 * and the user guide build their sources with Completable.create and Single.create, so that work
 * starts only on subscription. Session, cache and service go to the PlaylistRepository base and
 * are also kept in this class's fields.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.RequestFactory;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.model.list.PageCursor;
import app.model.list.PagedList;
import app.view.FeedView;
import com.garrato.karaoke.presenter.impl.FeedUserGuideHandler;
import com.garrato.karaoke.presenter.impl.FollowingResultHandler;
import com.garrato.karaoke.presenter.impl.IgnoreErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FeedPresenter extends PlaylistRepository implements FeedView {
    public final MusicApi service;
    public final SessionSettings session;
    public final RequestFactory cache;

    public FeedPresenter(SessionSettings session, RequestFactory cache, MusicApi service) {
        super(session, cache, service);
        this.service = service;
        this.session = session;
        this.cache = cache;
    }

	@Override
	public final void loadToken() {
        // The subscriber receives this presenter; Completable.create runs it once per
        // subscription, not at this line.
        TokenSubscriber tokenSubscriber = new TokenSubscriber(this);
        // the last argument is the mask of arguments left at their defaults
        BaseRepository.runChain(
			this,
			io.reactivex.Completable.create(tokenSubscriber),
			null,
			6
		);
    }

    @Override
    public final void showGuide(FeedUserGuideHandler userGuideCallback) {
        PlayerStateListener userGuideCallable = new PlayerStateListener(this);
        // Single.create defers PlayerStateListener until subscription; its value reaches
        // userGuideCallback through UserGuideResultHandler.
        BaseRepository.subscribeObservable(this, io.reactivex.Single.create(userGuideCallable), null, new UserGuideResultHandler(userGuideCallback), 2);
    }

    @Override
    public final void loadFeed(PageCursor pageCursor, String token, Function1 onError, Function2 doOnLoaded) {
        // Both callbacks are wrapped: the error one in ErrorCallbackWrapperT5, the loaded one in
        // FeedItemForwarder, which also gets this presenter.
        subscribeSingle(service.getFeedForU(pageCursor, token), new ErrorCallbackWrapperT5(onError), new FeedItemForwarder(doOnLoaded, this));
    }

    @Override
    public final void loadFollowing(LoadMoreInfo loadMoreInfo, Function1<? super Throwable, Unit> onError, FollowingResultHandler doOnLoaded) {
        // Same shape as loadFeed, but paged by LoadMoreInfo instead of a cursor and token.
        subscribeSingle(service.getFeedFollowing(loadMoreInfo), new ErrorRelayWithCallback(onError), new FollowingItemHandler(doOnLoaded, this));
    }

    // The feed's refresh by a record id: the records like it, the error callback first as in loadSimilar.
    @Override
    public final void refreshFeed(String itemId, Function1 doOnError, Function1 onLoaded) {
        // doOnError goes to subscribeSingle unwrapped, whereas loadSimilar wraps its handler in
        // FeedErrorHandler before the same getFeedSimilar request.
        subscribeSingle(service.getFeedSimilar(itemId), doOnError, new PagedResultAdapter2(onLoaded));
    }

    public final void loadSimilar(String itemId, IgnoreErrorHandler doOnError, Function1<? super PagedList<?>, Unit> onLoaded) {
        // Only doOnError is null-checked; itemId goes to the service as given.
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        subscribeSingle(
				service.getFeedSimilar(itemId),
				new FeedErrorHandler(doOnError),
				new PagedResultAdapter2(onLoaded)
		);
    }

    @Override
    public final void skipMedia(String mediaId, Function0<Unit> doOnSuccess, Function1<? super Throwable, Unit> doOnError) {
        // The order flips here: runCompletable takes the error handler before the success action.
        Intrinsics.checkNotNullParameter(mediaId, "mediaId");
        runCompletable(service.skipMedia(mediaId), doOnError, doOnSuccess);
    }

    @Override
    public final void skipUser(String userId, Function0<Unit> doOnSuccess, Function1<? super Throwable, Unit> doOnError) {
        // Same flow as skipMedia, against the user skip endpoint.
        Intrinsics.checkNotNullParameter(userId, "userId");
        runCompletable(service.skipUser(userId), doOnError, doOnSuccess);
    }
}
