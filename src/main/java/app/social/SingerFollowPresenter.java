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

/**
 * Presents top duet creators and handles following and unfollowing singers. The settings object is
 * both stored here and passed to the base class.
 */
public final class SingerFollowPresenter extends BasePresenter implements SocialView {
    public SingerFollowPresenter(SessionSettings baseRepository, MusicApi duetRepository) {
        super(baseRepository);
        this.baseRepository = baseRepository;
        this.duetRepository = duetRepository;
    }

    @Override public final void loadFriends(String type, LoadMoreInfo data, Function1<? super Throwable, Unit> onError, Function1<? super RankedRecordList, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(type, "type");
        subscribeSingle(this.duetRepository.getTopDuetCreator(type, data), new TopDuetCreatorErrorHandler(onError), new TopDuetCreatorSuccessHandler(onSuccess));
    }

    /**
     * The untyped callbacks are cast to concrete types. Any other Function0 or Function1 throws
     * ClassCastException at this call.
     */
    @Override public final void unfriendUser(String id, Function0 onDone, Function1 onError) {
        subscribeCompletable(this.duetRepository.unfollowSinger(id), new ErrorAdapter3((Function1) onError), new RetryActionRelay((Function0) onDone));
    }

    /**
     * The same cast rule applies as in unfriendUser.
     */
    @Override public final void followUser(String id, Function0 onDone, Function1 onError) {
        subscribeCompletable(this.duetRepository.followSinger(id), new FollowErrorWrapper((Function1) onError), new ShareActionRunner((Function0) onDone));
    }

    public final SessionSettings baseRepository;

    public final MusicApi duetRepository;
}
