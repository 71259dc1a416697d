/*
 * Serves as the onShow callback of the restart dialog that RecaptureActivity.onReSingPressed
 * opens. It calls releaseSession only when notMuted is true, which is the case where that press
 * had itself called resetSession.
 */
package com.garrato.karaoke.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResumeRecordingOnRestart extends Lambda implements Function0 {
    public final boolean notMuted;
    public final RecaptureActivity activity;

    @Override
    public final Object invoke() {
        if (notMuted) {
            activity.getPresenter().releaseSession();
        }
        return Unit.INSTANCE;
    }

    public ResumeRecordingOnRestart(boolean notMuted, RecaptureActivity activity) {
        super(0);
        this.notMuted = notMuted;
        this.activity = activity;
    }
}
