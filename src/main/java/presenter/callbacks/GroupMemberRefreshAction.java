/*
 * Sets the group-member presenter's firstLoad flag and passes it, now true, to view.setLoading.
 * While the flag stays set, later calls do nothing, so setLoading(true) is sent only on the
 * false-to-true change.
 */
package presenter.callbacks;

import com.garrato.karaoke.presenter.impl.GroupMemberPresenterImpl;

public final class GroupMemberRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GroupMemberPresenterImpl presenter;

    public GroupMemberRefreshAction(GroupMemberPresenterImpl presenter) {
        super(0);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        GroupMemberPresenterImpl presenter = this.presenter;
        if (!presenter.firstLoad) {
            presenter.firstLoad = true;
            presenter.getView().setLoading(this.presenter.firstLoad);
        }
        return kotlin.Unit.INSTANCE;
    }
}
