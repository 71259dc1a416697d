/*
 * Declares user search, list loading, blocking, following, reporting and inviting, plus accessors
 * for the user id and songs. Most actions take a record id followed by a no-argument success
 * callback and an error callback.
 */
package app.view;

import app.model.list.TrackingPagedList;
import app.model2.KaraokeRecord;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface UserView2 extends BaseView {
    /**
     * The success callback receives a String.
     */
    void searchUser(String query, Function1<? super String, Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    /**
     * The error callback comes first, and success arrives through a raw Function2.
     */
    void loadUserList(kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function2 onSuccess);

    /**
     * Same shape as unblockUser: a record id, a no-argument success callback, then an error
     * callback.
     */
    void blockUser(String recordId, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 doOnError);

    void unblockUser(String recordId, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 doOnError);

    /**
     * Returns the user id as a String.
     */
    String getUserId();

    /**
     * The success Function2 receives an ArrayList of KaraokeRecord and a Boolean.
     */
    void loadUserFollowers(String requestId, kotlin.jvm.functions.Function2<? super ArrayList<KaraokeRecord>, ? super Boolean, kotlin.Unit> onSuccess, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> onError);

    /**
     * The success callback takes no arguments and the error callback receives the Throwable, the
     * same as reportUser and inviteUser.
     */
    void followUserAction(String recordId, kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> doOnError);

    void reportUser(String recordId, kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> doOnError);

    void inviteUser(String recordId, kotlin.jvm.functions.Function0<kotlin.Unit> onSuccess, kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> doOnError);

    /**
     * Returns the songs as a TrackingPagedList of KaraokeRecord.
     */
    TrackingPagedList<KaraokeRecord> getUserSongs();
}
