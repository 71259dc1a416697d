/*
 * Click handler for the group post screen that ignores the clicked view, passes the activity to
 * GroupPostActivity's static openPlayer and returns Unit.
 */
package app.ui.callbacks;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.garrato.karaoke.ui.activity.GroupPostActivity;

public final class GroupPostAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final GroupPostActivity activity;

    public GroupPostAction(GroupPostActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(View obj) {
        View it = obj;
        GroupPostActivity.openPlayer(this.activity);
        return Unit.INSTANCE;
    }
}
