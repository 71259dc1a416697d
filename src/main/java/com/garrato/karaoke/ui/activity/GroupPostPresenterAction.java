/*
 * Zero-argument callback holding a group post activity; each invocation asks that activity's
 * presenter to hide the keyboard and returns Unit.
 */
package com.garrato.karaoke.ui.activity;

public final class GroupPostPresenterAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final GroupPostActivity activity;

    @Override
    public final kotlin.Unit invoke() {
        activity.getPresenter().hideKeyboard();
        return kotlin.Unit.INSTANCE;
    }

    public GroupPostPresenterAction(GroupPostActivity activity) {
        super(0);
        this.activity = activity;
    }
}
