/*
 * Declares group operations: feeds, posts, members, invites, settings and moderation. Most methods
 * take ids and paging info followed by a success callback and an error callback, though the order
 * of the two varies between methods. Some use dedicated handler types instead of Kotlin function
 * types. Typed results include GroupInfo, PagedList of Post, UserBase and KaraokeRecord, and a
 * Comment from blockGroup.
 */
package app.view;

import app.social.ErrorHandler2;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.Comment;
import app.model2.GroupInfo;
import app.model2.KaraokeRecord;
import app.model2.Post;
import app.model2.UserBase;
import com.garrato.karaoke.presenter.impl.ErrorLogHandler;
import com.garrato.karaoke.presenter.impl.ErrorLogger;
import com.garrato.karaoke.presenter.impl.GroupPostErrorHandler;
import com.garrato.karaoke.presenter.impl.GroupPostLoadedHandler;
import com.garrato.karaoke.presenter.impl.PinPostErrorLogger;
import com.garrato.karaoke.presenter.impl.RejectErrorLogger;
import com.garrato.karaoke.presenter.impl.RemoveErrorLogHandler;
import com.garrato.karaoke.presenter.impl.UnpinPostErrorLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import presenter.callbacks.GroupCpDataHandler;
import presenter.callbacks.GroupCpErrorHandler;

public interface GroupView2 extends AuthenticatedView {
    void loadGroupFeed(LoadMoreInfo loadMoreInfo, Function1 callback, Function1 fallback);

    /**
     * Failures go to an ErrorHandler2 rather than a Function1.
     */
    void updateGroupInfo(String gId, String name, Function0 a, ErrorHandler2 fallback);

    /**
     * Takes the group id, an int cpState, a caption, two untyped objects and a pin flag before the
     * two raw callbacks.
     */
    void createGroupPost(String gId, int cpState, String caption, Object obj, Object obj2, boolean pin, Function1 action, Function1 success);

    void joinGroup(String id, Function0 action, Function1 fallback);

    void loadApplicants(String loadMore, String s, Function0 a, Function1 fallback);

    void loadGroupBio(String id, Function1 a, Function1 fallback);

    /**
     * The success callback is typed Function0<Unit>, while the error callback is raw.
     */
    void rejectPost(String postId, Function0<Unit> function0, Function1 function1);

    void leaveGroup(String groupId, String pId, Function1 callback, Function1 fallback);

    void deleteGroup(String groupId, Function1 callback, Function1 successCallback);

    /**
     * On success the callback receives a PagedList of Post.
     */
    void loadGroupMembers(String groupId, LoadMoreInfo loadMoreInfo, Function1<? super PagedList<Post>, Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    void loadGroupCover(LoadMoreInfo s2, Function1 s, Function1 s3);

    void reportGroup(String groupId, String reason, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    /**
     * Delivers the group as a GroupInfo on success.
     */
    void loadGroupDetail(String groupId, Function1<? super GroupInfo, Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    /**
     * Results and failures go to GroupCpDataHandler and GroupCpErrorHandler instead of Kotlin
     * function types.
     */
    void updateGroupSettings(String groupId, GroupCpDataHandler handler, GroupCpErrorHandler errorHandler);

    void loadGroupPosts(LoadMoreInfo l, Function1 callback, Function1 fallback);

    /**
     * Takes a query and a cursor string, and reports through GroupPostLoadedHandler and
     * GroupPostErrorHandler.
     */
    void searchGroups(String query, String cursor, GroupPostLoadedHandler handler, GroupPostErrorHandler errorHandler);

    /**
     * On success the callback receives a PagedList of UserBase.
     */
    void loadGroupSongs(String groupId, LoadMoreInfo loadMoreInfo, Function1<? super PagedList<UserBase>, Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    void saveGroupBio(String id, Function0 fallback, Function1 error);

    void acceptInvite(String s, Function0 a, Function1 fallback);

    void approvePost(String postId, Function0 function0, Function1 function1);

    void rejectInvite(String groupId, Function0 onSuccess, Function1 onError);

    void cancelRequest(String groupId, Function0 onSuccess, Function1 onError);

    void inviteMember(String s, Function0 i, Function1 fallback);

    void muteGroup(String groupId, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    /**
     * The int type goes in with the paging info, and a PagedList of KaraokeRecord comes back on
     * success.
     */
    void loadGroupList(int type, LoadMoreInfo loadMoreInfo, Function1<? super PagedList<KaraokeRecord>, Unit> onSuccess, Function1<? super Throwable, Unit> onError);

    void acceptApplicant(String s, String s2, Function0 a, Function1 fallback);

    void loadFeedItem(String s, Function0 function1, Function1 function2);

    /**
     * The error callback comes first, and the success callback receives a Comment.
     */
    void blockGroup(String groupId, Function1<? super Throwable, Unit> onError, Function1<? super Comment, Unit> onSuccess);

    /**
     * Takes no callbacks, so the caller gets no outcome from this call.
     */
    void skipUser(String userId);

    void likeFeedItem(String postId, Function0 function0, Function1 function1);

    void unfollowGroup(String id, Function0 a, Function1 fallback);

    /**
     * Takes both a group id and a user id; the success callback receives a PagedList of Post, and
     * the error callback is raw.
     */
    void loadGroupMedia(String gId, String userId, LoadMoreInfo loadMoreInfo, Function1<? super PagedList<Post>, Unit> function1, Function1 function2);

    /**
     * The boolean goes in with the id and sets the privacy value.
     */
    void setGroupPrivacy(String s, boolean b, Function0 callback, Function1 fallback);

    void setGroupNotify(String s, boolean z, Function0 a, Function1 fallback);

    /**
     * Takes only two raw callbacks and no id.
     */
    void loadGroupRules(Function1 s, Function1 s2);
}
