/*
 * Moves the member list from loading to error by hiding the loading animation and showing the
 * error layout, then returns Unit.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.GroupMemberActivity;
import app.binding.LoadingBinding;
import app.ui.view.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupMemberLoadingAction extends Lambda<Unit> implements Function0<Unit> {
    public final GroupMemberActivity activity;

    public GroupMemberLoadingAction(GroupMemberActivity groupMemberActivity) {
        super(0);
        this.activity = groupMemberActivity;
    }

    @Override
    public Unit invoke() {
        // Both bindings are dereferenced with no null checks, so they must exist when this runs.
        ViewExtensions.hide(activity.getLoadingBinding().lavLoading);
        ViewExtensions.show(activity.getErrorBinding().lytError);
        return Unit.INSTANCE;
    }
}
