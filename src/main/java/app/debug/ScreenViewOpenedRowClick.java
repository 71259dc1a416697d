/*
 * Click action that the debug dialog attaches to row16. invoke ignores its argument, sets toggle16
 * to the opposite of its current checked field, and returns Unit to the caller.
 */
package app.debug;

import app.binding.SettingsSwitchesBinding;
import com.garrato.karaoke.ui.widget.SwitchView;

public final class ScreenViewOpenedRowClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsSwitchesBinding binding;

    public ScreenViewOpenedRowClick(SettingsSwitchesBinding settingsSwitchesBinding) {
        super(1);
        this.binding = settingsSwitchesBinding;
    }

    @Override
    public final Object invoke(Object object) {
        SwitchView.setChecked(this.binding.toggle16, !this.binding.toggle16.checked, true, 4);
        return kotlin.Unit.INSTANCE;
    }
}
