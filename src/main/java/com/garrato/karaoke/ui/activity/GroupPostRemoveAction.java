/*
 * Zero-argument callback that resets the group post activity's presenter; PostOptionsListener sets
 * it as onHide of the bsKick confirm dialog.
 */
package com.garrato.karaoke.ui.activity;

public final class GroupPostRemoveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GroupPostActivity activity;

    @Override
    public final Object invoke() {
        activity.getPresenter().reset();
        return kotlin.Unit.INSTANCE;
    }

    public GroupPostRemoveAction(GroupPostActivity activity) {
        super(0);
        this.activity = activity;
    }
}
