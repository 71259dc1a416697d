/*
 * Click handler that asks the group post screen's presenter to reload its content; the clicked
 * view is ignored.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.GroupPostActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GroupPostRefreshAction2 extends Lambda<Unit> implements Function1<View, Unit> {
    public final GroupPostActivity activity;

    @Override
    public final Unit invoke(View view) {
        this.activity.getPresenter().reload();
        return Unit.INSTANCE;
    }

    public GroupPostRefreshAction2(GroupPostActivity groupPostActivity) {
        super(1);
        this.activity = groupPostActivity;
    }
}
