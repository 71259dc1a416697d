/*
 * Manages a group's member list and moderator actions through MusicApi. approveMember records
 * groupId and filterText. Every other method reads groupId and throws through
 * Intrinsics.checkNotNull while it is still null, so approveMember must run first. Member-changing
 * calls go to runCompletable and member queries go to subscribeSingle, each with adapters that
 * wrap the caller's callbacks; several success adapters also receive this presenter.
 */
package app.social;

import kotlin.jvm.functions.Function0;
import app.api2.MusicApi;
import app.api2.SessionSettings;
import app.model.list.ItemSection;
import app.model.list.LoadMoreInfo;
import app.model.list.PagedList;
import app.model2.RoomMember;
import app.view.GroupMemberView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class GroupMemberPresenter extends BasePresenter implements GroupMemberView {
    public final SessionSettings view;
    public final MusicApi service;
    /**
     * Holds the member page that approveMember hands back directly when there is no query and the
     * page has items.
     */
    public PagedList<RoomMember> membersPage;
    public String groupId;
    /**
     * Holds the query from the last approveMember call; loadMemberDetail reuses it so later pages
     * keep the same filter.
     */
    public String filterText;

    public GroupMemberPresenter(SessionSettings settings, final MusicApi api) {
        super(settings);
        view = settings;
        service = api;
    }

    // Removes member from room
    @Override
    public final void removeMember(String userId, final Function0 onSuccess, Function1 onError) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNull(groupId);
        runCompletable(service.kickMember(groupId, userId), new PlaybackErrorForwarder(onError), new ClearAndDoneAction(this, onSuccess));
    }

    /**
     * Sends demoteModerator for this user in the stored group.
     */
    @Override
    public final void banMember(String userId, final Function0 onSuccess, Function1 onError) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNull(groupId);
        runCompletable(service.demoteModerator(groupId, userId), new ErrorCallback4(onError), new SessionClearAction(this, onSuccess));
    }

    /**
     * Sends resignModerator with only the stored group id.
     */
    @Override
    public final void promoteMember(String userId, final Function0 onSuccess, Function1 onError) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNull(groupId);
        runCompletable(service.resignModerator(groupId), new ThrowableAdapter32(onError), new RunnableAdapter5(this, onSuccess));
    }

    /**
     * Sends promoteModerator for this user in the stored group.
     */
    @Override
    public final void demoteMember(String userId, final Function0 onSuccess, Function1 onError) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNull(groupId);
        runCompletable(service.promoteModerator(groupId, userId), new ErrorRelay3(onError), new ClearAndNotifyAction(this, onSuccess));
    }

    /**
     * Loads the page after loadMore using the stored filterText; onSuccess is not null-checked
     * here.
     */
    @Override
    public final void loadMemberDetail(LoadMoreInfo loadMore, final Function1 onSuccess, Function1 doOnError) {
        Intrinsics.checkNotNullParameter(doOnError, "doOnError");
        Intrinsics.checkNotNull(groupId);
        subscribeSingle(service.getGroupMembers(groupId, loadMore, filterText), new GroupErrorHandler(doOnError), new PagedCallbackAdapter(onSuccess));
    }

    /**
     * groupId and filterText are stored before branching, so they change even when the held page
     * is returned. Example: with no query and a held page of three members, onLoaded gets that
     * page synchronously and no request is made. With the query "an", a request is always made.
     */
    @Override
    public final void approveMember(String groupId, String memberQuery, final Function1 onLoaded, LoadErrorCallback onError) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        this.groupId = groupId;
        this.filterText = memberQuery;

        final io.reactivex.Single apiCall;
        final Function1<Throwable, Unit> errorHandler;
        final Function1 successHandler;

        // Without a member query, reuse the loaded members if there are any.
        if (memberQuery == null || memberQuery.length() == 0) {
            // Check if current list is not empty.
            ItemSection result = this.membersPage;

            Collection snapshot = null;
            if (result != null) {
                snapshot = result.getItems();
            }

            if (snapshot != null && !snapshot.isEmpty()) {
                onLoaded.invoke(this.membersPage);
                return;
            }
            // only load if there is no item to show
            apiCall = service.getGroupMembers(groupId, null, null);
            errorHandler = new ThrowableForwarder4(onError);
            successHandler = new ResultForwarder3(this, onLoaded);
        } else {
            // Search with the member query.
            apiCall = service.getGroupMembers(groupId, null, memberQuery);
            // Query results go to an adapter built without this presenter, unlike the unfiltered
            // load above.
            errorHandler = new ThrowableForwarderK(onError);
            successHandler = new PagedSectionsAdapter(onLoaded);
        }
        subscribeSingle(apiCall, errorHandler, successHandler);
    }
}
