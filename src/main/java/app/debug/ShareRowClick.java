/*
 * Click action for row17 of the debug dialog. invoke ignores its argument, sets toggle17 to the
 * inverse of its checked field through SwitchView.setChecked, and returns Unit.
 */
package app.debug;

import app.binding.SettingsSwitchesBinding;
import com.garrato.karaoke.ui.widget.SwitchView;

public final class ShareRowClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SettingsSwitchesBinding binding;

    public ShareRowClick(SettingsSwitchesBinding settingsSwitchesBinding) {
        super(1);
        this.binding = settingsSwitchesBinding;
    }

    @Override
    public final Object invoke(Object object) {
        SwitchView.setChecked(this.binding.toggle17, !this.binding.toggle17.checked, true, 4);
        return kotlin.Unit.INSTANCE;
    }
}
