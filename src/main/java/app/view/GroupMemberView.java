/*
 * Declares member detail loading and member moderation actions, each taking a user or group id and
 * then outcome callbacks.
 */
package app.view;

import app.social.LoadErrorCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.model.list.LoadMoreInfo;
import com.garrato.karaoke.presenter.impl.IgnoreErrorHandler;

public interface GroupMemberView extends AuthenticatedView {
    void loadMemberDetail(LoadMoreInfo loadMore, Function1 onSuccess, Function1 doOnError);

    /**
     * Failures go to a LoadErrorCallback rather than a Function1, so callers must supply that
     * type.
     */
    void approveMember(String groupId, String memberQuery, Function1 onLoaded, LoadErrorCallback onError);

    void removeMember(String userId, Function0 onSuccess, Function1 onError);

    void banMember(String userId, Function0 onSuccess, Function1 onError);

    void promoteMember(String userId, Function0 onSuccess, Function1 onError);

    void demoteMember(String userId, Function0 onSuccess, Function1 onError);
}
