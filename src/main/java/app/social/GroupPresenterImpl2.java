/*
 * Presenter that maps each view request onto one groupApi request and hands the caller's callbacks
 * to it. Requests whose result is used go through subscribeSingle, and requests with only a
 * completion go through runCompletable; in both, the Throwable-type callback goes in the second
 * slot and the result or completion callback in the third. Some methods first wrap their callbacks
 * in small adapter lambdas, and deleteGroup, leaveGroup and the image branch of createGroupPost
 * pass a follow-up handler that also receives this presenter. skipUser is the only method that
 * makes no request; it edits the feed block list in the app settings held by userStore.
 */
package app.social;

import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.AppSettings;
import app.model2.Comment;
import app.model2.GroupInfo;
import app.model2.KaraokeRecord;
import app.model2.Post;
import app.model2.UserBase;
import app.view.GroupView2;
import com.garrato.karaoke.presenter.impl.GroupPostErrorHandler;
import com.garrato.karaoke.presenter.impl.GroupPostLoadedHandler;
import kotlin.Unit;
import java.util.ArrayList;
import presenter.callbacks.GroupCpDataHandler;
import presenter.callbacks.GroupCpErrorHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GroupPresenterImpl2 extends BasePresenter implements GroupView2 {
    /**
     * Source of every request built below; skipUser is the only method that does not use it.
     */
    public final MusicApi groupApi;
    /**
     * Holds the app settings that skipUser reads, edits and writes back; the same object is also
     * given to the base presenter.
     */
    public final SessionSettings userStore;

    @Override
    public final void deleteGroup(String s, Function1 onLoaded, Function1 fallback) {
        // Fetches the group detail with a null second argument; GroupJoinAction gets this
        // presenter, s and onLoaded to handle the result, and fallback sits in the error slot.
        subscribeSingle(groupApi.getGroupDetail(s, null), fallback, new GroupJoinAction(this, s, onLoaded));
    }

    @Override
    public final void rejectPost(String postId, final Function0<Unit> function0, final Function1 function1) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(function1, "fallback");
        // The Throwable callback comes before the completion action, the same order used in every
        // runCompletable call in this class.
        runCompletable(groupApi.rejectGroupPost(postId), function1, function0);
    }

    @Override
    public final void acceptApplicant(String s, String s2, final Function0 a, final Function1 fallback) {
        // Sends rejectGroupApplicant for s and s2; a runs on completion and fallback receives
        // failures. Neither id is null-checked here.
        runCompletable(groupApi.rejectGroupApplicant(s, s2), fallback, a);
    }

    @Override
    public final void acceptInvite(String s, Function0 a, Function1 fallback) {
        Intrinsics.checkNotNullParameter(s, "id");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        // Sends likeGroupPost for id s; a runs once it completes.
        runCompletable(groupApi.likeGroupPost(s), fallback, a);
    }

    @Override
    public final void approvePost(String postId, Function0 function0, Function1 function1) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(function1, "fallback");
        // Sends approveGroupPost for postId; function0 runs on completion.
        runCompletable(groupApi.approveGroupPost(postId), function1, function0);
    }

    @Override
    public final void cancelRequest(String s, Function0 a, Function1 fallback) {
        Intrinsics.checkNotNullParameter(s, "commentId");
        // Sends unlikeComment for s, with both callbacks wrapped in adapters; fallback itself is
        // not null-checked here.
        runCompletable(groupApi.unlikeComment(s), new ErrorRelayBridge(fallback), new ReleaseAction(a));
    }

    @Override
    public final void blockGroup(String id, final Function1<? super Throwable, Unit> fallback, final Function1<? super Comment, Unit> onSuccess) {
        // Sends removeComment for id; the removed Comment reaches onSuccess and any Throwable
        // reaches fallback, each through a one-line adapter.
        subscribeSingle(groupApi.removeComment(id), new RemoveCommentErrorHandler((Function1) fallback), new RemoveCommentSuccessHandler((Function1) onSuccess));
    }

    /**
     * Posts caption to group gId as cpState 0, 10 or 20; any other cpState returns without a
     * request or callback. A karaoke post whose obj is not a KaraokeRecord, or whose record id is
     * unusable, is re-issued through a recursive call with cpState 0 and an empty attachment, so
     * each call starts at most one request itself. Every branch passes success in the second slot
     * and action in the third.
     */
    @Override
    public final void createGroupPost(String gId, int cpState, String caption, Object obj, Object obj2, boolean pin, Function1 action, final Function1 success) {
        String str;
        Intrinsics.checkNotNullParameter(caption, "msg");
        // 0 = text, 10 = image upload, 20 = karaoke record
        if (cpState != 0) {
            if (cpState == 10) {
                // An image post with a null obj, or an obj whose toString gives null, is dropped
                // silently and no callback runs.
                if (obj == null || (str = obj.toString()) == null) {
                    return;
                }
                // Only the image upload starts here; PostToGroupAction receives this presenter,
                // gId, caption, obj2, pin and both callbacks for the step that follows.
                subscribeSingle(groupApi.uploadImage(str), success, new PostToGroupAction(this, gId, caption, obj2, pin, success, action));
                return;
            } else if (cpState != 20) {
                return;
            } else {
                if (!(obj instanceof KaraokeRecord)) {
                    // Example: cpState 20 with a String obj becomes createGroupPost(gId, 0,
                    // caption, "", obj2, pin, action, success), which posts text only.
                    createGroupPost(gId, 0, caption, "", obj2, pin, action, success);
                    return;
                }
                CharSequence recordId = ((KaraokeRecord) obj).getRecordId();
                // A null recordId, or one accepted by StringsKt.isBlank, also falls back to a text post.
                // The record is attached only when neither applies.
                if (!(recordId == null || kotlin.text.StringsKt.isBlank(recordId))) {
                    // Sends cpState 20 with the record id as the attachment; the first argument is
                    // the fixed string "0" in both postToGroup calls.
                    subscribeSingle(groupApi.postToGroup("0", gId, cpState, caption, ((KaraokeRecord) obj).getRecordId(), obj2, pin), success, action);
                    return;
                } else {
                    createGroupPost(gId, 0, caption, "", obj2, pin, action, success);
                    return;
                }
            }
        }
        // Reached only when cpState is 0, since every other case returns above; the attachment is
        // an empty string.
        subscribeSingle(groupApi.postToGroup("0", gId, cpState, caption, "", obj2, pin), success, action);
    }

    @Override
    public final void inviteMember(String s, Function0 i, Function1 fallback) {
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        // Sends requestJoinGroup for s; i runs once it completes.
        runCompletable(groupApi.requestJoinGroup(s), fallback, i);
    }

    @Override
    public final void joinGroup(String id, Function0 action, Function1 fallback) {
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        // Sends cancelJoinGroupRequest for id; action runs once it completes.
        runCompletable(groupApi.cancelJoinGroupRequest(id), fallback, action);
    }

    @Override
    public final void leaveGroup(String groupId, String pId, Function1 callback, Function1 fallback) {
        // Fetches the group detail with pId as the second argument; GroupLoadAdapter gets this
        // presenter, groupId and callback to handle the result.
        subscribeSingle(groupApi.getGroupDetail(groupId, pId), fallback, new GroupLoadAdapter(this, groupId, callback));
    }

    @Override
    public final void likeFeedItem(String postId, Function0 function0, Function1 function1) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(function1, "fallback");
        // Sends pinGroupPost for postId.
        runCompletable(groupApi.pinGroupPost(postId), function1, function0);
    }

    @Override
    public final void loadApplicants(String loadMore, String s, final Function0 a, final Function1 fallback) {
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        // Passes loadMore and s, in that order, to approveGroupApplicant.
        runCompletable(groupApi.approveGroupApplicant(loadMore, s), fallback, a);
    }

    @Override
    public final void loadFeedItem(String s, Function0 function1, Function1 function2) {
        Intrinsics.checkNotNullParameter(s, "postId");
        Intrinsics.checkNotNullParameter(function2, "fallback");
        // Sends unpinGroupPost for s; function1 is the completion action and function2 the
        // Throwable handler.
        runCompletable(groupApi.unpinGroupPost(s), function2, function1);
    }

    @Override
    public final void loadGroupBio(String id, Function1 a, Function1 fallback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        // Fetches getGroupBio for id; a receives the result.
        subscribeSingle(groupApi.getGroupBio(id), fallback, a);
    }

    @Override
    public final void loadGroupCover(LoadMoreInfo s2, final Function1 s, final Function1 s3) {
        // The parameters are not in slot order: s3 goes in the error slot and s in the success
        // slot.
        subscribeSingle(groupApi.getGroupList(s2), s3, s);
    }

    @Override
    public final void loadGroupDetail(String gId, final Function1<? super GroupInfo, Unit> success, final Function1<? super Throwable, Unit> fallback) {
        Intrinsics.checkNotNullParameter(gId, "id");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        // Fetches getGroupPersonalize for gId and passes the result to success.
        subscribeSingle(groupApi.getGroupPersonalize(gId), fallback, success);
    }

    @Override
    public final void loadGroupFeed(LoadMoreInfo loadMoreInfo, final Function1 callback, final Function1 fallback) {
        Intrinsics.checkNotNullParameter(loadMoreInfo, "loadMore");
        // Fetches getGroupNotification for the given page position.
        subscribeSingle(groupApi.getGroupNotification(loadMoreInfo), fallback, callback);
    }

    @Override
    public final void loadGroupList(int sortBy, LoadMoreInfo l, Function1<? super PagedList<KaraokeRecord>, Unit> success, final Function1<? super Throwable, Unit> fallback) {
        // sortBy 1 selects the duet records request; any other value selects the plain public
        // records request, and both are paged by l.
        subscribeSingle(sortBy == 1 ? groupApi.getMyPublicDuetARecords(l) : groupApi.getMyPublicRecords(l), fallback, success);
    }

    @Override
    public final void loadGroupMedia(String gId, String userId, LoadMoreInfo loadMoreInfo, Function1<? super PagedList<Post>, Unit> function1, Function1 function2) {
        // Fetches getGroupPendingPosts for gId and userId at the given page; function1 gets the
        // page and function2 the error.
        subscribeSingle(groupApi.getGroupPendingPosts(gId, userId, loadMoreInfo), function2, function1);
    }

    @Override
    public final void loadGroupMembers(String b, LoadMoreInfo i, Function1<? super PagedList<Post>, Unit> success, Function1<? super Throwable, Unit> onError) {
        // Fetches getGroupFeed for b at page position i.
        subscribeSingle(groupApi.getGroupFeed(b, i), onError, success);
    }

    @Override
    public final void loadGroupPosts(LoadMoreInfo l, final Function1 callback, final Function1 fallback) {
        Intrinsics.checkNotNullParameter(l, "loadMore");
        // Fetches getMoreGroupInList at page position l.
        subscribeSingle(groupApi.getMoreGroupInList(l), fallback, callback);
    }

    @Override
    public final void loadGroupRules(final Function1 s, final Function1 s2) {
        // Takes no id; errors reach s2 through DefaultGroupErrorForwarder, while s receives the
        // result unwrapped.
        subscribeSingle(groupApi.getNotificationGroupDefault(), new DefaultGroupErrorForwarder(s2), s);
    }

    @Override
    public final void loadGroupSongs(final String s, LoadMoreInfo i, Function1<? super PagedList<UserBase>, Unit> success, final Function1<? super Throwable, Unit> fallback) {
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        // Fetches getGroupApplicants for s at page position i and passes the page of users to
        // success.
        subscribeSingle(groupApi.getGroupApplicants(s, i), fallback, success);
    }

    @Override
    public final void muteGroup(String s, Function0<Unit> a, final Function1<? super Throwable, Unit> fallback) {
        Intrinsics.checkNotNullParameter(s, "id");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        // Sends unlikeGroupPost for s.
        runCompletable(groupApi.unlikeGroupPost(s), fallback, a);
    }

    @Override
    public final void rejectInvite(String s, Function0 action, Function1 fallback) {
        Intrinsics.checkNotNullParameter(s, "commentId");
        // Sends likeComment for s, wrapping fallback and action in adapters before runCompletable.
        runCompletable(groupApi.likeComment(s), new ThrowableForwarder13(fallback), new UnitActionAdapter(action));
    }

    @Override
    public final void reportGroup(String gId, String s, Function0<Unit> a, final Function1<? super Throwable, Unit> fallback) {
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        // Sends kickMember with gId and s; a runs on completion.
        runCompletable(groupApi.kickMember(gId, s), fallback, a);
    }

    @Override
    public final void saveGroupBio(String id, final Function0 fallback, final Function1 error) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(error, "fallback");
        // Sends leaveGroup for id; the parameter named error is the Throwable handler and the one
        // named fallback is the completion action.
        runCompletable(groupApi.leaveGroup(id), error, fallback);
    }

    @Override
    public final void searchGroups(String query, final String nextPageToken, final GroupPostLoadedHandler onLoaded, final GroupPostErrorHandler onError) {
        // Fetches getGroupPostDetail with query and nextPageToken, passing onError in the error
        // slot and onLoaded in the success slot.
        subscribeSingle(groupApi.getGroupPostDetail(query, nextPageToken), onError, onLoaded);
    }

    @Override
    public final void setGroupNotify(String s, final boolean z, final Function0 a, final Function1 fallback) {
        // Sends updateGroupMemberApproval for s with flag z.
        runCompletable(groupApi.updateGroupMemberApproval(s, z), fallback, a);
    }

    @Override
    public final void setGroupPrivacy(String s, boolean b, final Function0 callback, final Function1 fallback) {
        // Sends updateGroupPostApproval for s with flag b.
        runCompletable(groupApi.updateGroupPostApproval(s, b), fallback, callback);
    }

    /**
     * Appends user s to the comma-separated feed block list in the app settings and stores the
     * settings back through userStore; there is no duplicate check, so skipping the same user
     * twice lists it twice.
     */
    @Override
    public final void skipUser(String s) {
        AppSettings settings = userStore.getAppSettings();
        ArrayList l = new ArrayList<>();
        // Example: a stored list "a,b" splits into [a, b], and skipping c gives [a, b, c], saved
        // as "a,b,c".
        l.addAll(kotlin.text.StringsKt.split(settings.getFeedBlackList(), new String[]{","}, false, 0));
        l.add(s);
        // The list is written back with CollectionsKt.joinToString using a comma separator.
        settings.setFeedBlackList(kotlin.collections.CollectionsKt.joinToString(l, ",", "", "", -1, "...", null));
        // The edited settings object is written back through userStore.
        userStore.setAppSettings(settings);
    }

    @Override
    public final void unfollowGroup(String id, Function0 a, Function1 fallback) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        // Sends removeGroupPost for id; a runs on completion.
        runCompletable(groupApi.removeGroupPost(id), fallback, a);
    }

    @Override
    public final void updateGroupInfo(final String gId, String name, final Function0 a, final ErrorHandler2 fallback) {
        // Sends joinGroup with gId and name; fallback has the ErrorHandler2 type and still sits in
        // the error slot.
        runCompletable(groupApi.joinGroup(gId, name), fallback, a);
    }

    @Override
    public final void updateGroupSettings(final String groupId, final GroupCpDataHandler n, final GroupCpErrorHandler fallback) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        // Fetches getGroupCpData for groupId, with fallback in the error slot and n in the success
        // slot.
        subscribeSingle(groupApi.getGroupCpData(groupId), fallback, n);
    }

    public GroupPresenterImpl2(SessionSettings userStore, MusicApi api) {
        // The same SessionSettings instance goes to the base presenter and to userStore.
        super(userStore);
        this.groupApi = api;
        this.userStore = userStore;
    }
}
