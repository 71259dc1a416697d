package runnable;

import com.garrato.karaoke.ui.activity.SettingActivity;

/**
 * Posted 300 ms after each title tap: when no further tap comes in that time, the tap count
 * starts again from 0.
 */
public final class TapResetRunnable implements Runnable {
    public final int kind;
    public final SettingActivity activity;

    public TapResetRunnable(int kind, SettingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.titleTapCount = 0;
    }
}
