/*
 * Single method receiving a String option together with a ShowItemAction, so a lambda can
 * implement it.
 */
package app.callback3;

import app.ui.adapter.ShowItemAction;

public interface OptionPicker {
    void pickOption(String option, ShowItemAction showItemAction);
}
