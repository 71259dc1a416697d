package app.view;

import app.model.list.TrackingPagedList;
import app.model2.KaraokeRecord;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface UserView2 extends BaseView {
    void searchUser(String query, Function1<? super String, Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    /**
     * Raw types with onError first. The loaded callback takes two arguments.
     */
    void loadUserList(Function1 onError, Function2 onLoaded);

    void blockUser(String userId, Function0 onSuccess, Function1 onError);

    void unblockUser(String userId, Function0 onSuccess, Function1 onError);

    String getUserId();

    /**
     * The loaded callback receives the records and a Boolean.
     */
    void loadUserFollowers(String userId, Function2<? super ArrayList<KaraokeRecord>, ? super Boolean, Unit> onLoaded, Function1<? super Throwable, Unit> onError);

    void followUserAction(String userId, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    void reportUser(String userId, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    void inviteUser(String userId, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    /**
     * Returns a TrackingPagedList of KaraokeRecord.
     */
    TrackingPagedList<KaraokeRecord> getUserSongs();
}
