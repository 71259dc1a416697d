package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.GroupPostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that ignores the clicked view and opens the player from the group post screen.
 */
public final class GroupPostRefreshAction extends Lambda<Unit> implements Function1<View, Unit> {

    public final GroupPostActivity activity;

    public GroupPostRefreshAction(GroupPostActivity groupPostActivity) {
        super(1);
        this.activity = groupPostActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(View obj) {
        View view = obj;
        GroupPostActivity.openPlayer(this.activity);
        return Unit.INSTANCE;
    }
}
