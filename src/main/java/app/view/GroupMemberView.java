package app.view;

import app.model.list.LoadMoreInfo;
import com.garrato.karaoke.presenter.impl.IgnoreErrorHandler;

/**
 * Member actions on one group. Each method takes two listener objects of different types, and the
 * parameter types decide what must be passed.
 */
public interface GroupMemberView extends AuthenticatedView {
    void loadMemberDetail(LoadMoreInfo loadMoreInfo, ListCallback callback, IgnoreErrorHandler ignoreErrorHandler);

    /**
     * Only approval also takes the group id. The other member actions take the user id alone.
     */
    void approveMember(String uid, String groupId, ApproveCallback callback, ApproveErrorCallback approveErrorCallback);

    void removeMember(String uid, ResponseCallback responseCallback, FailureCallback errorCallback);

    void banMember(String uid, SuccessCallback successCallback, ResultCallback resultCallback);

    void promoteMember(String uid, ConfirmCallback confirmCallback, RequestCallback requestCallback);

    void demoteMember(String uid, ActionCallback actionCallback, GroupCallback groupCallback);
}
