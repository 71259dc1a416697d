/*
 * Click action that the debug dialog attaches to row14. invoke ignores its argument, sets toggle14
 * to the opposite of its current checked field, and returns Unit to the caller.
 */
package app.debug;

import app.binding.SettingsSwitchesBinding;
import com.garrato.karaoke.ui.widget.SwitchView;

public final class PromoteClickRowClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsSwitchesBinding binding;

    public PromoteClickRowClick(SettingsSwitchesBinding settingsSwitchesBinding) {
        super(1);
        this.binding = settingsSwitchesBinding;
    }

    @Override
    public final Object invoke(Object object) {
        SwitchView.setChecked(this.binding.toggle14, !this.binding.toggle14.checked, true, 4);
        return kotlin.Unit.INSTANCE;
    }
}
