/*
 * Click action that the debug dialog attaches to row9. invoke ignores its argument, sets toggle9
 * to the opposite of its current checked field, and returns Unit to the caller.
 */
package app.debug;

import app.binding.SettingsSwitchesBinding;
import com.garrato.karaoke.ui.widget.SwitchView;

public final class NotificationOpenedRowClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsSwitchesBinding binding;

    public NotificationOpenedRowClick(SettingsSwitchesBinding settingsSwitchesBinding) {
        super(1);
        this.binding = settingsSwitchesBinding;
    }

    @Override
    public final Object invoke(Object object) {
        SwitchView.setChecked(this.binding.toggle9, !this.binding.toggle9.checked, true, 4);
        return kotlin.Unit.INSTANCE;
    }
}
