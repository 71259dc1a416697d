package callbacks;

import android.view.View;

import app.binding.MuteSettingBinding;
import com.garrato.karaoke.ui.activity.MuteSettingActivity;

/**
 * Tapping the "first" row checks its radio button; the mode is saved when the screen is left.
 */
public final class MuteFirstRowClickListener implements View.OnClickListener {
    public final int kind;
    public final MuteSettingActivity activity;

    public MuteFirstRowClickListener(int kind, MuteSettingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((MuteSettingBinding) activity.getBinding()).rowMuteFirstCheck.setChecked(true);
    }
}
