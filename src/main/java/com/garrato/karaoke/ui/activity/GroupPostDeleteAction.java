/*
 * Zero-argument callback that tells the group post activity's presenter to clear its cache;
 * PostOptionsListener sets it as onHide of the remove-post dialog.
 */
package com.garrato.karaoke.ui.activity;

public final class GroupPostDeleteAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GroupPostActivity activity;

    @Override
    public final Object invoke() {
        activity.getPresenter().clearCache();
        return kotlin.Unit.INSTANCE;
    }

    public GroupPostDeleteAction(GroupPostActivity activity) {
        super(0);
        this.activity = activity;
    }
}
