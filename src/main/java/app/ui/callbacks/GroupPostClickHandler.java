/*
 * Click callback for the group post screen. It opens the player by passing the captured activity
 * to the static GroupPostActivity.openPlayer, and the clicked view plays no part.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.GroupPostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupPostClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final GroupPostActivity activity;

    public GroupPostClickHandler(GroupPostActivity groupPostActivity) {
        super(1);
        this.activity = groupPostActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        invoke2(view);
        return Unit.INSTANCE;
    }

    public final void invoke2(View view) {
        GroupPostActivity.openPlayer(this.activity);
    }
}
