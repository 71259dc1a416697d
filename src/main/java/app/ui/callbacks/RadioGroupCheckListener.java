/*
 * Makes a set of radio buttons mutually exclusive. When the watched button becomes checked, every
 * button in the array is set checked only if it is the selected one.
 */
package app.ui.callbacks;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import kotlin.jvm.internal.Intrinsics;

public final class RadioGroupCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final RadioButton[] radioButtons;

    public final RadioButton selectedButton;

    public RadioGroupCheckListener(RadioButton[] radioButtonArr, RadioButton radioButton) {
        this.radioButtons = radioButtonArr;
        this.selectedButton = radioButton;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Uncheck events do nothing. Comparison uses equality against the stored selected button,
        // not the button passed in.
        if (z) {
            RadioButton[] radioButtonArr = this.radioButtons;
            RadioButton radioButton = this.selectedButton;
            for (RadioButton radioButton2 : radioButtonArr) {
                radioButton2.setChecked(Intrinsics.areEqual(radioButton2, radioButton));
            }
        }
    }
}
