/*
 * Click action that the debug dialog attaches to row10. invoke ignores its argument, sets toggle10
 * to the opposite of its current checked field, and then returns Unit to the caller.
 */
package app.debug;

import app.binding.SettingsSwitchesBinding;
import com.garrato.karaoke.ui.widget.SwitchView;

public final class NotificationReceivedRowClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsSwitchesBinding binding;

    public NotificationReceivedRowClick(SettingsSwitchesBinding settingsSwitchesBinding) {
        super(1);
        this.binding = settingsSwitchesBinding;
    }

    @Override
    public final Object invoke(Object object) {
        SwitchView.setChecked(this.binding.toggle10, !this.binding.toggle10.checked, true, 4);
        return kotlin.Unit.INSTANCE;
    }
}
