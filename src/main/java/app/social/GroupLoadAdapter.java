/*
 * On receiving a group, asks the presenter for the detail of a stored group id and gives both
 * outcome handlers the same callback and the received group, so each path has what it needs to
 * answer the caller.
 */
package app.social;

import kotlin.jvm.functions.Function1;
import app.model2.Group3;

public final class GroupLoadAdapter extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Group3, kotlin.Unit> {
    public final GroupPresenterImpl2 presenter;
    public final String groupId;
    public final Function1<Group3, kotlin.Unit> callback;

    public GroupLoadAdapter(GroupPresenterImpl2 group, String s, Function1 valueCallback2) {
        super(1);
        presenter = group;
        groupId = s;
        callback = valueCallback2;
    }

    @Override
    public final kotlin.Unit invoke(Group3 p1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "group");
        // The id comes from construction, not from p1, so the detail requested is for groupId even
        // if the received group differs.
        presenter.loadGroupDetail(groupId, new PersonalizeThenForward(callback, p1), new ConstantResultHandler(callback, p1));
        return kotlin.Unit.INSTANCE;
    }
}
