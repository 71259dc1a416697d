/*
 * Runs when the unblock confirmation dialog hides. It passes the user id fixed at construction to
 * the fragment presenter's unblockUser, and getPresenter throws if the presenter was never set.
 */
package app.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserCommentUnblockAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final UserCommentManagementFragment fragment;
    public final String userId;

    public UserCommentUnblockAction(UserCommentManagementFragment fragment, String userId) {
        super(0);
        this.fragment = fragment;
        this.userId = userId;
    }

    @Override
    public Object invoke() {
        this.fragment.getPresenter().unblockUser(this.userId);
        return Unit.INSTANCE;
    }
}
