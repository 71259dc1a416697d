/*
 * Callback on the main activity that clears its dialog-showing flag, then opens the check-in
 * dialog for the presenter's current location quest.
 */
package com.garrato.karaoke.ui.activity;

import quest.Quest;

public final class MainActivityRefreshAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MainActivity activity;

    @Override
    public final kotlin.Unit invoke() {
        MainActivity activity = this.activity;
        activity.setDialogShowing(false);
        Quest quest = activity.getPresenter().getLocation();
        // A null location leaves only the flag cleared and shows nothing.
        if (quest != null) {
            activity.showCheckInDialog(quest);
        }
        return kotlin.Unit.INSTANCE;
    }

    public MainActivityRefreshAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
