/*
 * A switch listener on the settings screen. It passes the new notification state to the presenter
 * and logs an analytics event for it.
 */
package app.ui.callbacks;

import com.garrato.karaoke.ui.activity.SettingActivity;
import com.garrato.karaoke.ui.widget.SwitchView;
import app.stats.EventTracker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingSwitchListener implements SwitchView.OnSwitchedListener {
    public final SettingActivity activity;

    public SettingSwitchListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override // com.garrato.karaoke.ui.widget.SwitchView.OnSwitchedListener
    public final void onSwitched(SwitchView switchView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(switchView, "switchView");
        this.activity.getPresenter().setNotificationEnabled(isChecked);
        // The event name follows the new state; for example, switching off logs
        // setting_notification_off.
        EventTracker.logEvent(isChecked ? "setting_notification_on" : "setting_notification_off");
    }
}
