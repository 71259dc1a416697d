/*
 * Click action for row7 of the debug dialog. invoke ignores its argument, sets toggle7 to the
 * inverse of its checked field through SwitchView.setChecked, and returns Unit.
 */
package app.debug;

import app.binding.SettingsSwitchesBinding;
import com.garrato.karaoke.ui.widget.SwitchView;

public final class LastA52RowClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsSwitchesBinding binding;

    public LastA52RowClick(SettingsSwitchesBinding settingsSwitchesBinding) {
        super(1);
        this.binding = settingsSwitchesBinding;
    }

    @Override
    public final Object invoke(Object object) {
        SwitchView.setChecked(this.binding.toggle7, !this.binding.toggle7.checked, true, 4);
        return kotlin.Unit.INSTANCE;
    }
}
