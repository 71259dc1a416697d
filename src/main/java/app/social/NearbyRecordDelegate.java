/*
 * Implements NearbyRecordView over MusicApi: paging nearby records for a place, reading a place's
 * details, and following or unfollowing a profile's user. Each call hands the request to the base
 * presenter with an error handler first and a success handler second.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.model2.UserProfile2;
import app.view.NearbyRecordView;
import com.garrato.karaoke.presenter.impl.IgnoreErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NearbyRecordDelegate extends BasePresenter implements NearbyRecordView {
    public final MusicApi api;

    public NearbyRecordDelegate(SessionSettings sessionSettings, MusicApi musicApi) {
        super(sessionSettings);
        this.api = musicApi;
    }

    @Override
    public final void showNearbyRecords(String placeId, LoadMoreInfo loadMoreInfo, Function1 itemCallback, IgnoreErrorHandler doOnError) {
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        Intrinsics.checkNotNullParameter(loadMoreInfo, "loadMoreInfo");
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        // itemCallback is not null-checked, unlike the other three parameters.
        subscribe(this.api.getMoreNearbyRecord(placeId, loadMoreInfo), new NearbyErrorForwarder(doOnError), new ListResultAdapter(itemCallback));
    }

    @Override
    public final void onShareConfirmed(UserProfile2 profile, Function0<Unit> doOnSuccess, Function1<? super Throwable, Unit> doOnError) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        String userId = profile.getUserId();
        // With no user id, no request is made and neither doOnSuccess nor doOnError runs, so the
        // caller gets no signal.
        if (userId != null) {
            subscribeAction(this.api.followSinger(userId), new FollowErrorHandler(doOnError), new FollowSuccessHandler(doOnSuccess));
        }
    }

    @Override
    public final void showRecordStatus(String placeId, Function1 handler, Function1 successCallback) {
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        // By position, successCallback goes to the error slot through DismissErrorRelay and
        // handler to the success slot through MessageRelay.
        subscribe(this.api.getPlaceDetail(placeId), new DismissErrorRelay(successCallback), new MessageRelay(handler));
    }

    @Override
    public final void onRemoveConfirmed(UserProfile2 profile, Function0<Unit> doOnSuccess, Function1<? super Throwable, Unit> doOnError) {
        Intrinsics.checkNotNullParameter(profile, "profile");
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        String userId = profile.getUserId();
        // Same rule as onShareConfirmed: a null user id skips unfollowSinger and both callbacks.
        if (userId != null) {
            subscribeAction(this.api.unfollowSinger(userId), new UnfollowErrorHandler(doOnError), new UnfollowSuccessHandler(doOnSuccess));
        }
    }
}
