/*
 * Offers singer rankings and follow actions through SocialView by forwarding to MusicApi.
 * loadFriends requests the top duet creators for a type and load-more info, unfriendUser unfollows
 * a singer, and followUser follows one. Each call wraps the caller's callbacks in small adapter
 * objects and passes them to the inherited subscribe helpers; nothing about the results is stored
 * here.
 */
package app.social;

import app.view.SocialView;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.model.list.LoadMoreInfo;
import app.model.list.RankedRecordList;

public final class SingerFollowPresenter extends BasePresenter implements SocialView {
    public SingerFollowPresenter(SessionSettings baseRepository, MusicApi duetRepository) {
        super(baseRepository);
        this.baseRepository = baseRepository;
        this.duetRepository = duetRepository;
    }

    @Override public final void loadFriends(String type, LoadMoreInfo data, Function1<? super Throwable, Unit> onError, Function1<? super RankedRecordList, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Only type is null-checked; data goes to getTopDuetCreator as it was given.
        subscribeSingle(this.duetRepository.getTopDuetCreator(type, data), new TopDuetCreatorErrorHandler(onError), new TopDuetCreatorSuccessHandler(onSuccess));
    }

    @Override public final void unfriendUser(String id, Function0 onDone, Function1 onError) {
        subscribeCompletable(this.duetRepository.unfollowSinger(id), new ErrorAdapter3(onError), new RetryActionRelay(onDone));
    }

    @Override public final void followUser(String id, Function0 onDone, Function1 onError) {
        subscribeCompletable(this.duetRepository.followSinger(id), new FollowErrorWrapper(onError), new ShareActionRunner(onDone));
    }

    public final SessionSettings baseRepository;

    public final MusicApi duetRepository;
}
