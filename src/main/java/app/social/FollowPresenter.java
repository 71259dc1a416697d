/*
 * Artist screen actions. loadArtist fetches diary info for a user through getDiaryDefault, and
 * followArtist sends a follow request; each reports through adapter classes that wrap the caller's
 * callbacks. The only state is the MusicApi service.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import kotlin.Unit;
import app.model2.DiaryInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.view.ArtistView;

public final class FollowPresenter extends BasePresenter implements ArtistView {
    public final MusicApi service;

    public FollowPresenter(SessionSettings context, MusicApi service) {
        super(context);
        this.service = service;
    }

    @Override
    public final void loadArtist(String userId, String name, Integer num, Function1<? super DiaryInfo, Unit> onSuccess, Function1<? super Throwable, Unit> doOnError) {
        // Only doOnError is checked here; userId, name and num are passed to getDiaryDefault
        // without checks, and onSuccess is not checked either.
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        subscribeSingle(this.service.getDiaryDefault(userId, name, num), new DiaryErrorAdapter(doOnError), new DiaryResultAdapter(onSuccess));
    }

    @Override
    public final void followArtist(String userId, Function0<Unit> onFollowed, Function1<? super Throwable, Unit> onError) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // userId is rejected if null before the Completable is built. The error adapter comes
        // before the success adapter in runCompletable.
        runCompletable(this.service.followSinger(userId), new FollowErrorAdapter(onError), new FollowSuccessAdapter(onFollowed));
    }
}
