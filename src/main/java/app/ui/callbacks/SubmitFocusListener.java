/*
 * Resets the vertical offset of the submit record content when the watched view loses focus.
 */
package app.ui.callbacks;

import android.view.View;

import app.binding.SubmitRecordBinding;
import com.garrato.karaoke.ui.activity.SubmitRecordActivity;

public final class SubmitFocusListener implements View.OnFocusChangeListener {
    public final SubmitRecordActivity activity;

    public SubmitFocusListener(SubmitRecordActivity submitRecordActivity) {
        this.activity = submitRecordActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        SubmitRecordActivity submitRecordActivity = this.activity;
        int i = SubmitRecordActivity.DEFAULT_FLAG;
        // Gaining focus changes nothing here; only a loss of focus sets translationY on the
        // content back to 0.
        if (!z) {
            submitRecordActivity.getBinding().lytContent.setTranslationY(0.0f);
        }
    }
}
