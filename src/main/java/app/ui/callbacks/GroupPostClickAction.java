/*
 * A Kotlin one-argument function object: when invoked with the clicked View, it ignores the view,
 * calls GroupPostActivity.openPlayer on the captured activity and returns Unit.
 */
package app.ui.callbacks;

import android.view.View;

import com.garrato.karaoke.ui.activity.GroupPostActivity;

public final class GroupPostClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    public final GroupPostActivity activity;

    public GroupPostClickAction(GroupPostActivity groupPostActivity) {
        // super(1) gives the Kotlin Lambda base an arity of one.
        super(1);
        this.activity = groupPostActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final kotlin.Unit invoke(View obj) {
        View it = obj;
        GroupPostActivity.openPlayer(this.activity);
        return kotlin.Unit.INSTANCE;
    }
}
