package com.garrato.karaoke.ui.activity;

/**
 * Callback with no arguments that removes the post owner through the activity's presenter. The
 * presenter is looked up when the callback runs.
 */
public final class GroupPostRemoveAction extends kotlin.jvm.internal.Lambda implements qi.a_2 {
    public final GroupPostActivity activity;

    @Override
    public final Object a() {
        activity.getPresenter().reset();
        return kotlin.Unit.INSTANCE;
    }

    public GroupPostRemoveAction(GroupPostActivity activity) {
        super(0);
        this.activity = activity;
    }
}
