/*
 * Loads a page of duet invitation history from MusicApi for a NearbyView caller and hands the
 * outcome to the caller's two callbacks. subscribeSingle from BaseRepository receives the request,
 * then an error function, then a success function. Those two functions only null-check their
 * argument and pass it on.
 */
package app.social;

import app.api2.MusicApi;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.NotificationItem3;
import app.view.NearbyView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InvitationHistoryLoader extends BaseRepository implements NearbyView {
    public final MusicApi networkRepository;

    public InvitationHistoryLoader(MusicApi networkRepository) {
        this.networkRepository = networkRepository;
    }

    @Override
    public void loadNearby(LoadMoreInfo loadMoreInfo, Function1<? super PagedList<NotificationItem3>, Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        // The Throwable handler is the second argument and the page handler the third; their types
        // fix which callback each result reaches.
        subscribeSingle(networkRepository.getDuetInvitationHistory(loadMoreInfo),
                new Function1<Throwable, Unit>() {
                    @Override
                    public final Unit invoke(Throwable it) {
                        // A null Throwable throws here instead of reaching the caller's onError.
                        Intrinsics.checkNotNullParameter(it, "it");
                        onError.invoke(it);
                        return Unit.INSTANCE;
                    }
                },
                new Function1<PagedList<NotificationItem3>, Unit>() {
                    @Override
                    public final Unit invoke(PagedList<NotificationItem3> data) {
                        // A null page throws here, so onSuccess is only ever called with a
                        // non-null PagedList.
                        Intrinsics.checkNotNullParameter(data, "data");
                        onSuccess.invoke(data);
                        return Unit.INSTANCE;
                    }
                }
        );
    }

}
