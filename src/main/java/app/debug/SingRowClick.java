/*
 * Click action that the debug dialog attaches to row18. invoke ignores its argument, sets toggle19
 * to the inverse of its checked field, and returns Unit.
 */
package app.debug;

import app.binding.SettingsSwitchesBinding;
import com.garrato.karaoke.ui.widget.SwitchView;

public final class SingRowClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsSwitchesBinding binding;

    public SingRowClick(SettingsSwitchesBinding settingsSwitchesBinding) {
        super(1);
        this.binding = settingsSwitchesBinding;
    }

    @Override
    public final Object invoke(Object object) {
        SwitchView.setChecked(this.binding.toggle19, !this.binding.toggle19.checked, true, 4);
        return kotlin.Unit.INSTANCE;
    }
}
