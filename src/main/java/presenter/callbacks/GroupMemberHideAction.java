/*
 * Clears the presenter's firstLoad flag and updates the view's loading state. It acts only on the
 * first call after firstLoad was set.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.GroupMemberPresenterImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupMemberHideAction extends Lambda implements Function0 {
    public final GroupMemberPresenterImpl presenter;

    public GroupMemberHideAction(GroupMemberPresenterImpl groupMemberPresenterImpl) {
        super(0);
        this.presenter = groupMemberPresenterImpl;
    }

    @Override
    public Object invoke() {
        GroupMemberPresenterImpl groupMemberPresenterImpl = this.presenter;
        if (groupMemberPresenterImpl.firstLoad) {
            groupMemberPresenterImpl.firstLoad = false;
            // The flag is read after it is cleared, so setLoading always receives false here.
            groupMemberPresenterImpl.getView().setLoading(this.presenter.firstLoad);
        }
        return Unit.INSTANCE;
    }
}
