/*
 * Click action that the debug dialog attaches to row13. invoke ignores its argument, sets toggle13
 * to the opposite of its current checked field, and then returns Unit to the caller.
 */
package app.debug;

import app.binding.SettingsSwitchesBinding;
import com.garrato.karaoke.ui.widget.SwitchView;

public final class PreloadSourceFailedRowClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsSwitchesBinding binding;

    public PreloadSourceFailedRowClick(SettingsSwitchesBinding settingsSwitchesBinding) {
        super(1);
        this.binding = settingsSwitchesBinding;
    }

    @Override
    public final Object invoke(Object object) {
        SwitchView.setChecked(this.binding.toggle13, !this.binding.toggle13.checked, true, 4);
        return kotlin.Unit.INSTANCE;
    }
}
