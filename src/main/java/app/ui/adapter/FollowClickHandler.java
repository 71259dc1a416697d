/*
 * One-argument callback that ignores its argument and asks the group post adapter's listener to
 * toggle following for the captured profile.
 */
package app.ui.adapter;

import app.model2.UserProfile2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FollowClickHandler extends Lambda implements Function1 {
    public final UserProfile2 profile;
    public final GroupPostAdapter2 presenter;

    public FollowClickHandler(UserProfile2 userProfile2, GroupPostAdapter2 groupPostAdapter2) {
        super(1);
        this.profile = userProfile2;
        this.presenter = groupPostAdapter2;
    }

    @Override
    public final Object invoke(Object obj) {
        UserProfile2 userProfile2 = this.profile;
        if (userProfile2 != null) {
            GroupPostAdapter2.Callbacks listener = this.presenter.listener;
            if (listener != null) {
                // The requested state is the opposite of isFollowing at click time: a followed
                // user gives false, an unfollowed one true. A null profile or listener means no
                // call.
                listener.onUserActionClick(userProfile2, !userProfile2.isFollowing());
            }
        }
        return Unit.INSTANCE;
    }
}
