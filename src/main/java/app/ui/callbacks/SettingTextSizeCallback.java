/*
 * Listener given to the FontSizeSheet opened from the settings screen; on each choice it updates
 * the text size label from the matching FontSize entry and saves the chosen id in the presenter.
 */
package app.ui.callbacks;

import android.widget.TextView;

import databinding.SettingBinding;
import com.garrato.karaoke.ui.activity.SettingActivity;
import app.lyric.FontSize;
import app.sheet.FontSizeSheet;

public final class SettingTextSizeCallback implements FontSizeSheet.FontSizeListener {
    public final SettingActivity activity;

    @Override
    public final void onFontSizeChanged(int pos) {
        TextView textSize = ((SettingBinding) this.activity.getBinding3()).textSize;
        // Falls back to MEDIUM when no size has this id
        FontSize match = null;
        // The first FontSize whose id equals pos wins.
        for (FontSize size : FontSize.values()) {
            if (size.id == pos) {
                match = size;
                break;
            }
        }
        textSize.setText((match == null ? FontSize.MEDIUM : match).nameRes);
        // The presenter gets pos unchanged, even when no entry matched and the label shows MEDIUM.
        this.activity.getPresenter().setFontId(pos);
    }

    public SettingTextSizeCallback(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
